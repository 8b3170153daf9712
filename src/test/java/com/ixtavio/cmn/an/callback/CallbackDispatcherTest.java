/*
 * Checks that CallbackDispatcher sends each of its three callbacks through the given executor, in
 * the order they were made, and that a null listener queues nothing. The executor only collects
 * runnables, so the test can see that no listener runs before those runnables do.
 */
package com.ixtavio.cmn.an.callback;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class CallbackDispatcherTest {

    @Test
    public void eachCallbackReachesItsListenerThroughTheExecutor() {
        List<Object> calls = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // Queues without running, so any listener call that happened outside the executor would
        // show up in calls straight away.
        Executor executor = queued::add;
        CallbackDispatcher<String, Integer> dispatcher = new CallbackDispatcher<>(executor,
                () -> calls.add("complete"), calls::add, calls::add);

        dispatcher.onComplete();
        dispatcher.onValue(7);
        dispatcher.onResult("done");
        assertEquals("nothing runs outside the executor", 0, calls.size());
        for (Runnable runnable : queued) {
            runnable.run();
        }
        // The runnables run in queue order, so the results follow the order of the dispatch calls.
        assertEquals(List.of("complete", 7, "done"), calls);

        // A listener that was not given is not dispatched at all.
        queued.clear();
        // With all three listeners null, no runnable is even queued for them.
        CallbackDispatcher<String, Integer> empty = new CallbackDispatcher<>(executor, null, null, null);
        empty.onComplete();
        empty.onValue(1);
        empty.onResult("x");
        assertEquals(0, queued.size());
    }
}
