// Stand-in for the maker's exception type of its plug-in framework. The plug-in's code here only
// declares it.
package com.sybase.sqlanywhere.util;

public class SQLAnyException extends Exception
{
}
