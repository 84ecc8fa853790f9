// Stand-in for the console host's menu type. The plug-in's code here only passes it on.
package com.sybase.central;

public interface SCMenu
{
}
