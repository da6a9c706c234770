/*
 * Plain holder, not a Throwable, for a caught exception or a back-end code string; message prefers
 * the exception's message, otherwise the code's string resource.
 */
package io.solvevia.android.utils;

import io.solvevia.android.backend.BackEndCodes;

public class SolveviaException
{
	public final Exception    exception;
	public final BackEndCodes code;

	public SolveviaException(Exception e)
	{
		this(e, null);
	}

	public SolveviaException(String codes)
	{
		this(null, codes);
	}

	public String message()
	{
		return (exception == null) ? Resources.getString(code.resource) : exception.getMessage();
	}

	private SolveviaException(Exception e, String codes)
	{
		exception = e;
		code = BackEndCodes.from(codes);
	}

	public String toString()
	{
		return message();
	}
}
