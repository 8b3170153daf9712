package com.heytap.nearx.visulization_assist;

/**
 * Base of the key-value properties that go with a tracked event: each field marked with
 * {@link TrackField}, in this class and its superclasses, is one key.
 */
public class KvProperties {
}
