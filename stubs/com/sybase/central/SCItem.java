// Stand-in for the console host's item interface: an entry of a details panel. The plug-in's code
// here only names the type.
package com.sybase.central;

public interface SCItem
{
}
