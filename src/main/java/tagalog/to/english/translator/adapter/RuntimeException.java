/*
 * Declares a checked exception whose name hides java.lang.RuntimeException inside this package,
 * which is why the constructors spell out the full name. Each constructor throws an unchecked
 * exception, catches it at once, prints its stack trace and returns. The message and cause
 * arguments are not used, so every instance is built by the implicit no-argument superclass
 * constructor.
 */
package tagalog.to.english.translator.adapter;

public class RuntimeException extends Exception {
    public RuntimeException() {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(String message) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(String message, Throwable cause) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    public RuntimeException(Throwable cause) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

    protected RuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        try {
            throw new java.lang.RuntimeException("Stub!");
        } catch (java.lang.RuntimeException e) {
            e.printStackTrace();
            return;
        }
    }

}
