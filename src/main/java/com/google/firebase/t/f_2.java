package com.google.firebase.t;

public interface f_2 {

    /**
     * Codes from b(): COMBINED's 3 is SDK's 1 plus GLOBAL's 2.
     */
    enum a {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int w;

        a(int i) {
            this.w = i;
        }

        public int b() {
            return this.w;
        }
    }

    a a(String str);
}
