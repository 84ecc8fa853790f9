package welredex.ml.design.common;

/**
 * Swaps the current thread's context class loader for the one that loaded the project's classes,
 * so that factory lookups find their implementations.
 */
public class CLUtils 
{
	/**
	 * Makes the class loader of the project's classes the context class loader.
	 * @return the context class loader it replaced, to be handed to swap(ClassLoader)
	 */
	public static ClassLoader swap()
	{
		// The loader that loaded CLUtils stands for the loader of the project's classes.
		return swap(CLUtils.class.getClassLoader());
	}

	/**
	 * Makes the given class loader the context class loader.
	 * @return the context class loader it replaced
	 */
	public static ClassLoader swap(ClassLoader cl)
	{
		Thread thread = Thread.currentThread();
		ClassLoader previous = thread.getContextClassLoader();
		// The caller must hand the returned loader back to swap, usually in a finally block.
		// Otherwise the thread keeps this one.
		thread.setContextClassLoader(cl);
		return previous;
	}
}
