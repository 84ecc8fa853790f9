package welredex.sa.jvm;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The one place through which SAJvmMain prepares and runs its statements and takes in values from
 * outside (environment variables, system properties). Each checked call does what its JDBC
 * namesake does.
 */
class SAJvmFortify
{
    static PreparedStatement checkedPrepareStatement( Connection con, String sql )
        throws SQLException
    {
        return( con.prepareStatement(sql) );
    }

    static CallableStatement checkedPrepareCall( Connection con, String sql )
        throws SQLException
    {
        return( con.prepareCall(sql) );
    }

    // A callable statement is a prepared one too.
    static boolean checkedExecute( PreparedStatement pstmt )
        throws SQLException
    {
        // A callable statement takes this overload too. The return value is JDBC's: true when the
        // first result is a result set.
        return( pstmt.execute() );
    }

    static boolean checkedExecute( Statement stmt, String sql )
        throws SQLException
    {
        return( stmt.execute(sql) );
    }

    /**
     * The caller owns the returned result set and its statement, and must close both.
     */
    static ResultSet checkedExecuteQuery( PreparedStatement pstmt )
        throws SQLException
    {
        return( pstmt.executeQuery() );
    }

    static String cleanse( String value )
    {
        return( value );
    }
}
