/*
 * Prints 16.0.0.2798 to standard output; only the final call ends the line.
 */
package welredex.ml.util;

class IBuildNum
{
    public static void main(String[] args)
    {
        System.out.print(16);
        System.out.print(".");
        System.out.print(0);
        System.out.print(".");
        System.out.print(0);
        System.out.print(".");
        System.out.println(2798);
    }
}
