// Stand-in for the maker's holder of a value that a call hands back.
package com.sybase.sqlanywhere.util;

public class OutputParm<T>
{
	public T value;
}
