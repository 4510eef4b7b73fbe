package com.belritra.datacapture.tools.internal.module.mapmaker;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static methods to verify state.
 */
public abstract class Preconditions {

    /**
     * Ensures the truth of an expression involving the state of the calling instance.
     *
     * @param expression
     *         a boolean expression
     * @param errorMessageTemplate
     *         a template for the exception message should the check fail. The argument is substituted for the first "%s" placeholder.
     * @param errorMessageArg
     *         the single argument to be substituted into the error message
     * @throws IllegalStateException
     *         if {@code expression} is false
     */
    public static void checkState(boolean expression, String errorMessageTemplate, Strength errorMessageArg) {
        // The message is built only when the check fails, so a passing check does no formatting.
        if (!expression) {
            Object[] errorMessageArgs = new Object[]{errorMessageArg};
            int argIndex = 0;
            String argString;
            // If the argument's toString throws, the exception is logged and replaced with a
            // placeholder naming its class, identity hash and exception type, so
            // IllegalStateException is still thrown.
            try {
                argString = String.valueOf(errorMessageArg);
            } catch (Exception e) {
                String objectToString =
                        errorMessageArg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(errorMessageArg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            errorMessageArgs[0] = argString;
            StringBuilder builder = new StringBuilder(errorMessageTemplate.length() + 16);
            int templateStart = 0;
            int placeholderStart;
            // Each argument fills the next %s in order. Example: "bad %s" with argument x gives
            // "bad x"; "bad" without a placeholder gives "bad [x]". A null argument prints as
            // "null".
            for (; argIndex < errorMessageArgs.length; argIndex++) {
                placeholderStart = errorMessageTemplate.indexOf("%s", templateStart);
                if (placeholderStart == -1) {
                    break;
                }
                builder.append(errorMessageTemplate, templateStart, placeholderStart);
                builder.append(errorMessageArgs[argIndex]);
                templateStart = placeholderStart + 2;
            }
            builder.append(errorMessageTemplate, templateStart, errorMessageTemplate.length());
            if (argIndex < errorMessageArgs.length) {
                builder.append(" [");
                builder.append(errorMessageArgs[argIndex++]);

                for (; argIndex < errorMessageArgs.length; ++argIndex) {
                    builder.append(", ").append(errorMessageArgs[argIndex]);
                }

                builder.append(']');
            }
            throw new IllegalStateException(builder.toString());
        }
    }

}
