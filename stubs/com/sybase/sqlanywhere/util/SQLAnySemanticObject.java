// Stand-in for the maker's type of the objects a plug-in creates and shows.
package com.sybase.sqlanywhere.util;

public interface SQLAnySemanticObject
{
}
