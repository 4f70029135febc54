/*
 * Empty class with no fields or methods beyond those of Object.
 */
package com.zalberio.wallpapers.data.remote;

public class ModelBase {
}
