/*
 * Checks how the default ResultAdapter shapes a result list by the requested return type. A List
 * type gets the whole list, and any other type gets the first element. An empty or null list falls
 * back to the default value, which is wrapped in a list when a List is asked for, unless the
 * default already is one.
 */
package com.heytap.nearx.tangramconfig.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.heytap.nearx.tangramconfig.bean.QueryParams;
import java.util.List;
import org.junit.Test;

public class ResultAdapterTest {

  private final ResultAdapter adapter = ResultAdapter.Companion.getDefaultAdapter();

  private Object resolve(Class<?> returnType, Object defaultValue, List<Object> local) {
    return adapter.resolve(new QueryParams(returnType, defaultValue), local);
  }

  @Test
  public void emptyResultFallsBackToDefaultAsListOrElement() {
    assertEquals("a", resolve(String.class, "x", List.of("a", "b")));
    assertEquals(List.of("a", "b"), resolve(List.class, "x", List.of("a", "b")));
    assertEquals("x", resolve(String.class, "x", List.of()));
    assertEquals(List.of("x"), resolve(List.class, "x", null));
    assertEquals(List.of("y", "z"), resolve(List.class, List.of("y", "z"), List.of()));
    // A null default with no results gives null for both shapes, not an empty list.
    assertNull(resolve(String.class, null, null));
    assertNull(resolve(List.class, null, List.of()));
  }
}
