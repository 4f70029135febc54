/*
 * Declares the single heartbeat query and its four possible results, each carrying a fixed integer
 * code.
 */
package com.google.firebase.t;

public interface HeartBeatInfo {

    /**
     * Codes from getCode(): COMBINED's 3 is SDK's 1 plus GLOBAL's 2.
     */
    enum HeartBeat {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartBeat(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    HeartBeat getHeartBeatCode(String heartBeatTag);
}
