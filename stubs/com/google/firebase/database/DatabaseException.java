// Firebase Realtime Database: a working replacement (not Google's code). The error type that
// DatabaseError.toException and failed reads or writes give.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
