/*
 * Three fixed constants, PROMO, ADMOB and XBET, used as a closed set of choices.
 */
package com.zalberio.wallpapers.ads;

public enum AdNetwork {

	PROMO,
	ADMOB,
	XBET

}
