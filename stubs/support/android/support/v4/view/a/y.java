package android.support.v4.view.a;

/**
 * Stand-in for a piece of the obfuscated support library's accessibility support that no
 * served artifact carries: the record helper for release 15: sets the record's max scroll X and Y.
 */
class y extends aa {
    @Override
    void a(android.view.accessibility.AccessibilityRecord record, int value) {
        record.setMaxScrollX(value);
    }

    @Override
    void b(android.view.accessibility.AccessibilityRecord record, int value) {
        record.setMaxScrollY(value);
    }
}
