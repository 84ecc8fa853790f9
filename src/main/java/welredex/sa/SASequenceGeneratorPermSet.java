package welredex.sa;

import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.util.Dbg;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SASequenceGeneratorPermSet extends SAObjectSet<SAPerms> {

    protected static final int RSC_SEQUENCEGEN_OBJECT_ID = 1;
    protected static final int RSC_SEQUENCEGEN_OWNER_ID = 2;
    protected static final int RSC_SEQUENCEGEN_NAME = 3;
    protected static final int RSC_SEQUENCEGEN_OWNER = 4;
    protected static final int RSC_GRANTEE_ID = 5;
    protected static final int RSC_GRANTEE_NAME = 6;
    protected static final int RSC_GRANTOR_ID = 7;
    protected static final int RSC_GRANTOR_NAME = 8;

    protected static final String SQL_SELECT =
        "SELECT S.object_id, S.owner, S.sequence_name, U.user_name, "
        +"P.grantee, E.user_name AS grantee_name, P.grantor, O.user_name AS grantor_name "
        +"FROM SYS.SYSSEQUENCEPERM P "
        +"JOIN SYS.SYSSEQUENCE S ON S.object_id = P.sequence_id "
        +"JOIN SYS.SYSUSER U ON U.user_id = S.owner "
        +"JOIN SYS.SYSUSER E ON E.user_id = P.grantee "
        +"JOIN SYS.SYSUSER O ON O.user_id = P.grantor "
        +"WHERE U.user_id NOT IN (SELECT creator FROM dbx_filter_list)";

    /**
     * The three placeholders are filled in order with sequence name, owner name and grantee name;
     * each value is passed through prepareString before it is placed inside the quotes.
     */
    protected static final String SQL_SELECT_SEQUENCEGEN_PERM = SQL_SELECT
        +" AND S.sequence_name = '{0}'"
        +" AND U.user_name = '{1}'"
        +" AND grantee_name = '{2}'";

    protected static final String SQL_SELECT_SEQUENCEGEN_PERMS = SQL_SELECT
        +" ORDER BY S.sequence_name, U.user_name, grantee_name";

    public static String getQuerySQL(SADatabase database, String sequenceGeneratorName, String ownerName, String granteeName) {
        // Either every filter is given, selecting at most one grant, or none is given, selecting
        // all grants; a partial set of filters is rejected.
        if (!((sequenceGeneratorName == null && ownerName == null && granteeName == null)
        || (sequenceGeneratorName != null && ownerName != null && granteeName != null))) {
            throw new IllegalArgumentException("Sequence generator name, sequence generator owner, and grantee name must be either all null or all non-null");
        }

        String sql;
        if (sequenceGeneratorName != null) {
            sql = MessageText.format(SQL_SELECT_SEQUENCEGEN_PERM,
                database.prepareString(sequenceGeneratorName),
                database.prepareString(ownerName),
                database.prepareString(granteeName));
        } else {
            sql = SQL_SELECT_SEQUENCEGEN_PERMS;
        }
        return sql;
    }

    /**
     * This map is keyed by sequence object id and holds that sequence's grants, while the next is
     * keyed by grantee name and holds that grantee's grants.
     */
    protected Map<BigDecimal,Set<SAPerms>> _granteePermsMap = new HashMap<>();           // <sequenceId, Set<SAPerms> >
    protected Map<String,Set<SAPerms>> _sequencePermsMap = new HashMap<>();        // <grantee, Set<SAPerms> >

    public SASequenceGeneratorPermSet(SADatabase database) {
        super(database);
    }

    public void destroy() {
        if (_isDestroyed) {
            return;
        }
        super.destroy();
        // Nulling the maps after super.destroy means any later call that reaches them fails; the
        // early return keeps a second destroy from reaching super.destroy again.
        _granteePermsMap = null;
        _sequencePermsMap = null;
    }

    //--------------------------------------------------------------------------
    // Public methods


    public List<SAInheritedPerms> getInheritedPermsForGrantee(String grantee) throws SAException {
        // Both sets must be loaded before walking, because the walk reads the role map of the
        // privilege set directly and never loads it itself.
        _loadObjects(); // load all sequence gen permissions
        _database.getPrivSet()._loadObjects(); // load all (role) privileges

        Deque<SAPriv> roles = new ArrayDeque<>();               // collects the role hierarchy
        List<SAInheritedPerms> perms = new ArrayList<>(); // list of inherited perms
        _addInheritedPermsForGrantee(grantee, roles, perms);
        return perms;
    }

    public List<SAInheritedPerms> getInheritedPermsForSequence(BigDecimal sequenceID) throws SAException {
        _loadObjects(); // load all sequence gen permissions
        _database.getPrivSet()._loadObjects(); // load all (role) privileges

        Deque<SAPriv> roles = new ArrayDeque<>();               // collects the role hierarchy
        List<SAInheritedPerms> perms = new ArrayList<>(); // list of inherited perms

        // Start from each grantee that was granted perms on this sequence, and
        // find the set of grantees who inherit the permission through the role hierarchy

        Set<SAPerms> set = _granteePermsMap.get(sequenceID);
        // The returned generator is not used here; only the call itself takes place.
        _database.getSequenceGeneratorSet().getSequenceGenerator(sequenceID);
        if (set != null) {
            for (SAPerms rec: set) {
                _addInheritedPermsForSequence(rec, rec.getGranteeName(), roles, perms);
            }
        }
        return perms;
    }

    //--------------------------------------------------------------------------
    // SAObjectSet overrides

    public String getQuerySQL() {
        return getQuerySQL(_database, null, null, null);
    }

    public String getQueryExceptionMessage() {
        return SAUtils.getLocalizedString("DATABASE_ERRM_LOAD_SEQUENCEGENPERM_SET_FAILED");
    }

    public SAPerms getObjectInstance() {
        return new SAPerms(_database, SAPerms.ObjectType.SEQUENCEGEN);
    }

    /**
     * Each grant is indexed under both keys before the base set sees it, so both maps always hold
     * the same records as the base collection.
     */
    protected void _addObject(SAPerms rec, boolean fireEvent) {

        BigDecimal sequenceID = (BigDecimal) rec.getObjectId();
        String grantee = rec.getGranteeName();

        // Build both perms maps
        Set<SAPerms> set1 = _granteePermsMap.get(sequenceID); // get the grantees that have perms on sequence gen
        Set<SAPerms> set2 = _sequencePermsMap.get(grantee);   // get the sequence gens the grantee has perms on
        if (set1 == null) {
            // LinkedHashSet keeps grants in load order, which is the ORDER BY of the query, so
            // inherited results come out in a stable order.
            set1 = new LinkedHashSet<>();
            _granteePermsMap.put(sequenceID, set1);
        }
        set1.add(rec);

        if (set2 == null) {
            set2 = new LinkedHashSet<>();
            _sequencePermsMap.put(grantee, set2);
        }
        set2.add(rec);

        super._addObject(rec, fireEvent);
    }

    protected void _removeObject(SAPerms rec, boolean fireEvent) {

        BigDecimal sequenceID = (BigDecimal) rec.getObjectId();
        String grantee = rec.getGranteeName();

        // Update both perms maps
        Set<SAPerms> set1 = _granteePermsMap.get(sequenceID);
        Set<SAPerms> set2 = _sequencePermsMap.get(grantee);

        // These checks run only with assertions enabled; without them a missing entry makes the
        // next line throw a NullPointerException.
        assert set1 != null : "Sequence \""+sequenceID+"\" entry not present in grantee perms map";
        assert set1.contains(rec) : "Perms \""+rec.getDisplayName()+"\" not present in grantee perms map for sequence \""+sequenceID+'"';
        set1.remove(rec);
        // Empty sets are dropped so that a null lookup always means the key has no grants.
        if (set1.isEmpty()) {
            _granteePermsMap.remove(sequenceID);
        }

        assert set2 != null : "Grantee \""+grantee+"\" entry not present in sequence perms map";
        assert set2.contains(rec) : "Perms \""+rec.getDisplayName()+"\" not present in sequence perms map for grantee \""+grantee+'"';
        set2.remove(rec);
        if (set2.isEmpty()) {
            _sequencePermsMap.remove(grantee);
        }

        super._removeObject(rec, fireEvent);
    }

    //--------------------------------------------------------------------------
    // Protected methods

    protected static boolean _isMessageTypeEnabled() {
        return Dbg.isMessageTypeEnabled("welredex.sa.SASequenceGeneratorPermSet.+inherited");
    }

    /**
     * This method recursively descends through the role tree looking for
     * effective group memberships.
     *
     * @param grantee -- the grantee we are building the role (and
     *   inherited perms) hierarchies for
     *
     * @param roles -- a stack that is used to keep track of the
     *    role (groupnames) hierarchy.
     *
     * @param permsList -- all (both direct or indirect) inherited
     * perms for this grantee are appended to this list.
     */
    protected void _addInheritedPermsForGrantee(String grantee, Deque<SAPriv> roles, List<SAInheritedPerms> permsList) {

        // The recursion has no visited set, so it ends only if the role graph has no cycle
        // reachable from this grantee.
        Set<SAPriv> privs = _database.getPrivSet()._rolePrivMap.get(grantee);
        if (privs == null) {
            return;
        }

        for (SAPriv priv: privs) {
            // Only privileges with exercise rights pass permissions on, and system privilege roles
            // are skipped here but not in the sequence walk.
            if (!priv.hasExercise() || priv.isRoleSystemPrivilege()) {
                continue;
            }

            // recurse
            try {
                roles.addFirst(priv);
                String nextGrantee = priv.getRoleName();
                Set<SAPerms> permsSet = _sequencePermsMap.get(nextGrantee);
                if (permsSet != null) {
                    // The stack is copied because it keeps changing as the walk continues; roles
                    // are pushed at the front, so the copy lists the nearest role last.
                    List<SAPriv> tmp = new ArrayList<>(roles);
                    for (SAPerms rec: permsSet) {
                        permsList.add(new SAInheritedPerms(tmp, rec));
                    }
                }
                // This runs even when the role holds no direct grants, since a role further up
                // may.
                _addInheritedPermsForGrantee(nextGrantee, roles, permsList); // Recurse
            } finally {
                // The pop sits in finally so the stack stays balanced even if a nested call
                // throws.
                roles.removeFirst(); // pop role element
            }
        }
    }

    protected void _addInheritedPermsForSequence(SAPerms rec, String grantee, Deque<SAPriv> roles,
            List<SAInheritedPerms> permsList) {

        // This walks the other way, from a role down to the grantees that exercise it, and adds
        // one entry for every grantee reached.
        Set<SAPriv> privs = _database.getPrivSet()._granteePrivMap.get(grantee);
        if (privs == null) {
            return;
        }

        for (SAPriv priv: privs) {
            if (!priv.hasExercise()) {
                continue;
            }

            // recurse
            try {
                roles.addFirst(priv);
                String nextGrantee = priv.getGranteeName();
                List<SAPriv> tmp = new ArrayList<>(roles);
                // Reversed so the list runs from the role that holds the grant down to the
                // grantee, the opposite order of the grantee walk.
                Collections.reverse(tmp);
                permsList.add(new SAInheritedPerms(tmp, rec));
                _addInheritedPermsForSequence(rec, nextGrantee, roles, permsList); // Recurse
            } finally {
                roles.removeFirst(); // pop role element
            }
        }

    }

    protected void _removeAllForSequenceGenerator(BigDecimal objectID) throws SAException {
        if (!_isLoaded) {
            return;
        }
        // Iterating over a copy lets _removeAndDestroyObject change _objects without breaking the
        // loop.
        Set<SAPerms> allPermsCopy = new LinkedHashSet<>(_objects);
        for (SAPerms perms: allPermsCopy) {
            // check objectID ONLY; called when dropping a sequence generator
            if (perms.getObjectId().equals(objectID)) {
                _removeAndDestroyObject(perms);
            }
        }
    }

    protected void _removeAllForUser(long userID) throws SAException {
        if (!_isLoaded) {
            return;
        }
        Set<SAPerms> allPermsCopy = new LinkedHashSet<>(_objects);
        for (SAPerms perms: allPermsCopy) {
            // A grant is removed when the user owns the sequence, received the grant or made it.
            if (perms.getObjectOwnerId().longValue() == userID
            || perms.getGranteeId() == userID
            || perms.getGrantorId().longValue() == userID) {
                _removeAndDestroyObject(perms);
            }
        }
    }

}
