// Stand-in for the splash renderer's animation kinds that the splash factory names.
package com.ixtavio.mobad.template.splash;

public enum AnimationType {
    NONE, SPLASH, BREATH, SLIDE_UP
}
