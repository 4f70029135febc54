package com.google.firebase.t;

/**
 * Consumer of heartbeat information; d_2's component collects every e_2 it is given.
 */
public interface e_2 {
}
