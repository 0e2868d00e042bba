package androidx.lifecycle.ktx;

/**
 * Helper class which stores ids that are used internally
 */
public final class R {

    private R() {
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 0x7f0a040a;

        private id() {
        }
    }
}
