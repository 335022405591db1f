package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the record helper for releases before 15, where a record has no max scroll: does nothing.
 */
class aa {
    void a(android.view.accessibility.AccessibilityRecord record, int value) {
    }

    void b(android.view.accessibility.AccessibilityRecord record, int value) {
    }
}
