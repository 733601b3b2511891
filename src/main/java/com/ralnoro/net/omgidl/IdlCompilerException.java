package com.ralnoro.net.omgidl;

/**
	A runtime exception that can wrap another, nested exception.
*/

public class IdlCompilerException
	extends RuntimeException {


	protected Throwable nestedException = null;

	/**
		Create a new IdlCompilerException with no other information.
	*/

	public IdlCompilerException() {}

	/**
		Create a new IdlCompilerException with the specified message.

		@param message The message.
	*/

	public IdlCompilerException(String message) {
		super(message);
	}

	/**
		Create a new IdlCompilerException that wraps the specified
		exception.

		@param nestedException The exception to wrap.
	*/

	public IdlCompilerException(Throwable nestedException) {
		this.nestedException = nestedException;
	}

	/**
		Create a new IdlCompilerException with the specified message
		and exception to wrap.

		@param message The message.
		@param nestedException The exception to wrap.
	*/

	public IdlCompilerException(String message, Throwable nestedException) {
		super(message);
		this.nestedException = nestedException;
	}

	/**
		Return the message from this exception and/or the nested
		exception.
	*/

	public String getMessage() {
		// With no nested exception this acts like a plain RuntimeException; otherwise both
		// messages are joined by a newline, e.g. "bad type\ncause".
		if (nestedException == null) return super.getMessage();
		if (super.getMessage() != null)
			return (super.getMessage() + "\n" + nestedException.getMessage());
		else
			return nestedException.getMessage();
	}

	/**
		Return the localized message from this exception and/or the
		nested exception.
	*/

	public String getLocalizedMessage() {
		// Same joining rule as getMessage, applied to the localized messages. Throwable's
		// getLocalizedMessage calls getMessage, which already holds the nested message.
		if (nestedException == null) return super.getLocalizedMessage();
		if (super.getMessage() != null) {
			return (super.getMessage() + "\n" +
				nestedException.getLocalizedMessage());
		} else {
			return nestedException.getLocalizedMessage();
		}
	}

	/**
		Return the string from this exception and/or the nested
		exception.
	*/

	public String toString() {
		if (nestedException == null) return super.toString();
		if (super.toString() != null)
			return (super.toString() + "\n" + nestedException.toString());
		else
			return nestedException.toString();
	}

	/**
		Print a stack trace to standard error.
	*/

	public void printStackTrace() {
		printStackTrace(System.err);
	}

	/**
		Print a stack trace to the specified stream.
	*/

	public void printStackTrace(java.io.PrintStream s) {
		if (nestedException == null) {
			super.printStackTrace(s);
		} else {
			// avoid printing superclass's stack trace
			s.print(this.getClass().getName());
			String message = super.getMessage();
			// An empty message is treated like null, so the class name stands alone on its line.
			if (message != null && message.length() > 0) {
				s.println(": " + message);
			} else {
				s.println();
			}
			// Only the wrapped exception's frames are printed after the header line.
			nestedException.printStackTrace(s);
		}
	}

	/**
		Print a stack trace to the specified writer.
	*/

	public void printStackTrace(java.io.PrintWriter s) {
		if (nestedException == null) {
			super.printStackTrace(s);
		} else {
			// avoid printing superclass's stack trace
			s.print(this.getClass().getName());
			String message = super.getMessage();
			if (message != null && message.length() > 0) {
				s.println(": " + message);
			} else {
				s.println();
			}
			nestedException.printStackTrace(s);
		}
	}

	/**
		Fill in the stack trace of the nested exception, or of this
		exception if there is none.
	*/

	public Throwable fillInStackTrace() {
		// The Throwable constructor calls this before nestedException is assigned, so that first
		// call always falls to the superclass. Later calls refill the wrapped exception's trace
		// and return that exception, not this one.
		if (nestedException == null) return super.fillInStackTrace();
		return nestedException.fillInStackTrace();
	}

	/**
		Return the exception that this exception wraps.
	*/

	public Throwable getNestedException() {
		return this.nestedException;
	}

}
