package welredex.sa.jvm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Loads the classes installed in the database: a class that the parent loader does not know is
 * read by name through the connection and defined here.
 */
class SAClassLoader extends ClassLoader
{
    private final Connection con;

    SAClassLoader( Connection con )
    {
        // The parent is this class's loader, so classes it can reach come from there. findClass
        // runs only for the rest.
        super(SAClassLoader.class.getClassLoader());
        this.con = con;
    }

    protected Class<?> findClass( String name )
        throws ClassNotFoundException
    {
        byte[] class_file_bytes = null;
        try
        {
            // Each lookup prepares and runs its own statement on the connection. The class's
            // binary name is passed as the parameter.
            PreparedStatement pstmt = SAJvmFortify.checkedPrepareStatement(con, "call dbo.sajvm_ClassLoader_GetClassBytes( ? )");
            pstmt.setString(1, name);
            ResultSet rs = SAJvmFortify.checkedExecuteQuery(pstmt);
            if (rs.next())
                class_file_bytes = rs.getBytes(1);
            rs.close();
            pstmt.close();
        }
        catch (SQLException e)
        {
            throw new ClassNotFoundException(name, e);
        }
        // No row, or a row without bytes, means the class is not installed.
        if (class_file_bytes == null)
            throw new ClassNotFoundException(name);
        // Bytes that are not a valid class file throw ClassFormatError. A name that does not match
        // the class in the bytes throws NoClassDefFoundError.
        return( defineClass(name, class_file_bytes, 0, class_file_bytes.length) );
    }
}
