/*
 * Tests, run under the Robolectric setup of AppTestBase, that pass a hand-written provider and an
 * AccessibilityRecord through x, n and p. They compare the results with the two node infos the
 * provider knows.
 */
package android.support.v4.view.a;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityRecord;

import com.fenrodor.mj.AppTestBase;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class AccessibilityTest extends AppTestBase {

    /**
     * Two distinct node infos, so assertSame can tell which one a call returned.
     */
    private final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
    private final AccessibilityNodeInfo focused = AccessibilityNodeInfo.obtain();

    /** A provider knowing node 1 (found by "door"), the focused node, and action 16 on node 1. */
    private final k provider = new k() {
        @Override
        public a_2 a(int id) {
            return id == 1 ? new a_2(node) : null;
        }

        @Override
        public List a(String text, int id) {
            return text.equals("door") ? Collections.singletonList(new a_2(node)) : null;
        }

        @Override
        public boolean a(int id, int action, Bundle arguments) {
            // Only id 1 with action 16 succeeds, so the tests can check both a true and a false
            // result.
            return id == 1 && action == 16;
        }

        @Override
        public a_2 b(int focus) {
            // Ignores its argument and returns the focused node every time.
            return new a_2(focused);
        }
    };

    @Test
    public void maxScrollIsSetOnTheRecord() {
        AccessibilityRecord record = AccessibilityRecord.obtain();
        x.a(record, 120);
        x.b(record, 80);
        assertEquals(120, record.getMaxScrollX());
        assertEquals(80, record.getMaxScrollY());
    }

    @Test
    public void bridgeNForwardsToTheProvider() {
        // The expected values are the bare node infos, while the provider returns them inside a_2.
        // Each case the provider answers is paired with one where it returns null or false.
        n bridge = new n(new m(), provider);
        assertSame(node, bridge.a(1));
        assertNull(bridge.a(2));
        assertEquals(Collections.singletonList(node), bridge.a("door", 1));
        assertNull(bridge.a("none", 1));
        assertTrue(bridge.a(1, 16, null));
        assertFalse(bridge.a(1, 32, null));
    }

    @Test
    public void bridgePForwardsToTheProviderWithFocus() {
        p bridge = new p(new o(), provider);
        assertSame(node, bridge.a(1));
        assertNull(bridge.a(2));
        assertEquals(Collections.singletonList(node), bridge.a("door", 1));
        assertNull(bridge.a("none", 1));
        assertTrue(bridge.a(1, 16, null));
        // A focus value of 2 still expects the focused node, because the provider's b ignores its
        // argument.
        assertSame(focused, bridge.b(2));
    }
}
