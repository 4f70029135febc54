/*
 * IOException subtype with no fields; its implicit no-argument constructor gives no message.
 */
package com.zalberio.wallpapers.common;

import java.io.IOException;

public final class DataException extends IOException {
}
