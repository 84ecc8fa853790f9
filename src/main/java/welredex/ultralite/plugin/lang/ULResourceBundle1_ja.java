/*
 * Supplies the Japanese-locale user interface text as a fixed table of string keys and values,
 * served through the standard java.util.ResourceBundle machinery. The class keeps one static
 * two-column array and hands it to ListResourceBundle through getContents, and the base class
 * reads it to build its key lookup. Callers elsewhere then ask the bundle for a string by key.
 * Nothing here is computed at run time: every value is a string literal, and the comments between
 * rows only group and annotate entries. Values that contain numbered braces such as {0} are
 * templates whose arguments the caller supplies.
 */
package welredex.ultralite.plugin.lang;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ja locale suffix to the base name
 * ULResourceBundle1 in this package and then creating an instance by reflection. Because of that,
 * the class must stay public, keep its implicit public no-argument constructor, and keep both its
 * name and its package. A key that is missing here is looked up next in the parent bundle chain
 * that getBundle builds. getString throws MissingResourceException only when no bundle in that
 * chain holds the key.
 */
public class ULResourceBundle1_ja extends ListResourceBundle
{
   /**
    * Each row is {key, value}, and ListResourceBundle expects a String key and a non-null value in
    * every row. Row order has no effect on lookup because the base class indexes rows by key, and
    * a repeated key keeps only one value. Non-ASCII text is written as backslash-u escapes, which
    * javac translates before parsing, so the strings come out the same under any source encoding.
    * In ERRM_INVALID_VALUE_UNITS, {1} appears before {0}, so arguments are placed by the number in
    * the braces, not by their position. The digits in ERRM_INVALID_DATABASE_ID_2 equal
    * Long.MAX_VALUE, 2^63 − 1.
    */
   static final Object[][] contents =
   {
      // Language: ja
      // -------- Section: Folders --------
      {"ULPLUG_FOLD_FLDR_UL", "Ultra Light 16"},

      {"TABLE_FOLD_FLDR_TABLES", "\u30c6\u30fc\u30d6\u30eb"},
      {"INDEX_FOLD_FLDR_INDEXES", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"USER_FOLD_FLDR_USERS", "\u30e6\u30fc\u30b6"},
      {"PUB_FOLD_FLDR_PUBLICATIONS", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"},
      {"SP_FOLD_FLDR_SYNC_PROFILES", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},

      // -------- Section: Taskpage Creation Menu --------
      // English Mnemonics: TDPUC
      {"TABLE_TABP_CREA_MENE_TABLE", "\u30c6\u30fc\u30d6\u30eb(&T)..."},
      {"COLUMN_TABP_CREA_MENE_TABLE", "\u30c6\u30fc\u30d6\u30eb(&T)..."},
      {"COLUMN_TABP_CREA_MENE_COLUMN", "\u30ab\u30e9\u30e0(&C)..."},
      {"CONSTRAINT_TABP_CREA_MENE_FOREIGN_KEY", "\u5916\u90e8\u30ad\u30fc(&F)..."},
      {"CONSTRAINT_TABP_CREA_MENE_UNIQUE_CONSTRAINT", "\u4e00\u610f\u6027\u5236\u7d04(&U)..."},
      {"CONSTRAINT_TABP_CREA_MENE_TABLE", "\u30c6\u30fc\u30d6\u30eb(&T)..."},
      {"INDEX_TABP_CREA_MENE_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9(&I)..."},
      {"INDEX_TABP_CREA_MENE_TABLE", "\u30c6\u30fc\u30d6\u30eb(&T)..."},
      {"INDEXCOL_TABP_CREA_MENE_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9(&I)..."},
      {"USER_TABP_CREA_MENE_USER", "\u30e6\u30fc\u30b6(&U)..."},
      {"PUB_TABP_CREA_MENE_PUBLICATION", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(&P)..."},
      {"ARTICLE_TABP_CREA_MENE_ARTICLE", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb(&A)..."},
      {"ARTICLE_TABP_CREA_MENE_PUBLICATION", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(&P)..."},
      {"SYNCPROF_TABP_CREA_MENE_SYNCPROF", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb(&S)..."},

      // Hints behind the creation wizards
      {"CREA_MHNT_NEW_TABLE", "\u65b0\u3057\u3044\u30c6\u30fc\u30d6\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_TABLE", "\u65b0\u3057\u3044\u30c6\u30fc\u30d6\u30eb"},
      {"CREA_MHNT_NEW_COLUMN", "\u30c6\u30fc\u30d6\u30eb\u306b\u65b0\u3057\u3044\u30ab\u30e9\u30e0\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_COLUMN", "\u65b0\u3057\u3044\u30ab\u30e9\u30e0"},
      {"CREA_MHNT_NEW_FOREIGN_KEY", "\u65b0\u3057\u3044\u5916\u90e8\u30ad\u30fc\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_FOREIGN_KEY", "\u65b0\u3057\u3044\u5916\u90e8\u30ad\u30fc"},
      {"CREA_MHNT_NEW_UNIQUE_CONSTRAINT", "\u65b0\u3057\u3044\u4e00\u610f\u6027\u5236\u7d04\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_UNIQUE_CONSTRAINT", "\u65b0\u3057\u3044\u4e00\u610f\u6027\u5236\u7d04"},
      {"CREA_MHNT_NEW_INDEX", "\u65b0\u3057\u3044\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_INDEX", "\u65b0\u3057\u3044\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"CREA_MHNT_NEW_USER", "\u65b0\u3057\u3044\u30e6\u30fc\u30b6\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_USER", "\u65b0\u3057\u3044\u30e6\u30fc\u30b6"},
      {"CREA_MHNT_NEW_PUBLICATION", "\u65b0\u3057\u3044\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_PUBLICATION", "\u65b0\u3057\u3044\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"},
      {"CREA_MHNT_NEW_ARTICLE", "\u65b0\u3057\u3044\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_ARTICLE", "\u65b0\u3057\u3044\u30a2\u30fc\u30c6\u30a3\u30af\u30eb"},
      {"CREA_MHNT_NEW_SYNCPROF", "\u65b0\u3057\u3044\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"CREA_TTIP_NEW_SYNCPROF", "\u65b0\u3057\u3044\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},

         // -------- Section: Context Menu --------
         // English Mnemonics: CUGNF
         // note that this menu item works for all database connection types
         {"ULPLUG_FOLD_CTXT_MENU_CONNECT", "\u63a5\u7d9a(&C)..."},

         // English Mnemonics: UFCNB
         // note that this menu item works for all database connection types
         {"ULPLUG_FOLD_CTXT_MENU_PREFERENCES", "\u30e6\u30fc\u30b6\u8a2d\u5b9a(&P)"},
         // TTip unneeded for menu item

         // MHint
         // note that this menu item works for all database connection types
         {"ULPLUG_FOLD_CTXT_MHNT_PREFERENCES", "Ultra Light 16 \u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u30e6\u30fc\u30b6\u8a2d\u5b9a\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

         // -------- Section: ER Diagram Menus --------
         // English Mnemonics: EDMNTGT
         {"ER_DIAGRAM_MENU_GO_TO_TABLE", "\u30c6\u30fc\u30d6\u30eb\u306b\u79fb\u52d5(&G)"},

         // English Mnemonics: EDMNFGT
         {"ER_DIAGRAM_MENU_GO_TO_FKEY", "\u5916\u90e8\u30ad\u30fc\u306b\u79fb\u52d5(&G)"},

   // -------- Section: Database Menu --------
   // English Mnemonics: DBCNCT
   {"DATABASE_CTXT_MENE_CHOOSE_TABLES", "ER \u56f3\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e(&C)..."},
   // Mhint
   {"DATABASE_CTXT_MHNT_CHOOSE_TABLES", "ER \u56f3\u306b\u8868\u793a\u3059\u308b\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002"},

   // English Mnemonics: DBCPNT
   {"DATABASE_CTXT_MENE_PRINT", "\u5370\u5237(&T)..."},
   // Mhint
   {"DATABASE_CTXT_MHNT_PRINT", "ER \u56f3\u3092\u5370\u5237\u3057\u307e\u3059\u3002"},

   // English Mnemonics: DBOIS
   // desired keyboard shortcut for this menu item is <Ctrl>I.
   {"DATABASE_CTXT_MENU_OPEN_ISQL", "Interactive SQL \u3092\u958b\u304f(&I)"},
   // MHint
   {"DATABASE_CTXT_MHNT_OPEN_ISQL", "\u9078\u629e\u3055\u308c\u305f\u5404\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067 Interactive SQL \u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304d\u307e\u3059\u3002"},

   // English Mnemonics: DBOPT
   // note that this menu item works for all database connection types
   {"DATABASE_CTXT_MENU_OPTIONS", "\u30aa\u30d7\u30b7\u30e7\u30f3(&O)"},

   // English Mnemonics: DBPRP
   {"DATABASE_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // English Mnemonics: DBLAB
   {"DATABASE_CTXT_MENE_LOAD_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ed\u30fc\u30c9(&L)..."},
   // MHint
   {"DATABASE_CTXT_MHNT_LOAD_DATABASE", "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b XML \u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002"},

   // English Mnemonics: DBSAB
   {"DATABASE_CTXT_MENE_SYNC_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u540c\u671f(&S)..."},
   // MHint
   {"DATABASE_CTXT_MHNT_SYNC_DATABASE", "Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u540c\u671f\u3057\u307e\u3059\u3002"},

   // English Mnemonics: DBUAB
   {"DATABASE_CTXT_MENE_UNLOAD_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30a2\u30f3\u30ed\u30fc\u30c9(&U)..."},
   // MHint
   {"DATABASE_CTXT_MHNT_UNLOAD_DATABASE", "XML \u30d5\u30a1\u30a4\u30eb\u3001SQL \u30b3\u30de\u30f3\u30c9\u30d5\u30a1\u30a4\u30eb\u3001\u307e\u305f\u306f\u5225\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3001\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30a2\u30f3\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002"},

   // English Mnemonics: DBVAB
   {"DATABASE_CTXT_MENE_VALIDATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u691c\u8a3c(&V)..."},
   // MHint
   {"DATABASE_CTXT_MHNT_VALIDATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5185\u5bb9\u3092\u691c\u8a3c\u3057\u3001\u7834\u640d\u3057\u3066\u3044\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u307e\u3059\u3002"},

   // English Mnemonics: DBDSC
   // note that this menu item works for all database connection types
   {"DATABASE_CTXT_MENU_DISCONNECT", "\u5207\u65ad(&D)"},

   // -------- Section: Table Folder Menu --------
   // English Mnemonics: TFMTPST
   {"TABLE_FOLD_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

   // -------- Section: Table Menu --------
   // English Mnemonics: TLMVIW
   // desired keyboard shortcut for this menu item is <Ctrl>W.
   {"TABLE_CTXT_MENU_VIEW_DATA_IN_ISQL", "Interactive SQL \u306b\u3088\u308b\u30c7\u30fc\u30bf\u8868\u793a(&W)"},

   // English Mnemonics: TLMSPK
   {"TABLE_CTXT_MENE_SET_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u8a2d\u5b9a(&K)..."},
   // TTip
   {"TABLE_CTXT_TTIP_SET_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u8a2d\u5b9a"},
   // MHint
   {"TABLE_CTXT_MHNT_SET_PRIMARY_KEY", "\u9078\u629e\u3055\u308c\u305f\u30c6\u30fc\u30d6\u30eb\u306e\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002"},

   // English Mnemonics: TLMCUT
   // desired keyboard shortcut for this menu item is <Ctrl>X.
   {"TABLE_CTXT_MENU_CUT", "\u5207\u308a\u53d6\u308a(&T)"},

   // English Mnemonics: TLMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"TABLE_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: TLMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"TABLE_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: TLMPST
   // desired keyboard shortcut for this menu item is <Ctrl>V.
   {"TABLE_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

   // English Mnemonics: TLMPRP
   {"TABLE_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Column Menu --------
   // English Mnemonics: CLMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"COLUMN_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: CLMPRP
   {"COLUMN_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Index Menu --------
   // English Mnemonics: IFMGTI
   {"INDEX_CTXT_MENU_GO_TO_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306b\u79fb\u52d5(&G)"},
   // MHint
   {"INDEX_CTXT_MHNT_GO_TO_INDEX", "[\u30a4\u30f3\u30c7\u30c3\u30af\u30b9] \u30d5\u30a9\u30eb\u30c0\u5185\u306e\u3053\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},

   // English Mnemonics: IFMGTT
   {"INDEX_CTXT_MENU_GO_TO_TABLE", "\u30c6\u30fc\u30d6\u30eb\u306b\u79fb\u52d5(&G)"},
   // MHint
   {"INDEX_CTXT_MHNT_GO_TO_TABLE", "[\u30c6\u30fc\u30d6\u30eb] \u30d5\u30a9\u30eb\u30c0\u5185\u306e\u3053\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},

   // English Mnemonics: IFMGTF
   {"INDEX_CTXT_MENU_GO_TO_FOREIGN_TABLE", "\u5916\u90e8\u30c6\u30fc\u30d6\u30eb\u306b\u79fb\u52d5(&F)"},
   // MHint
   {"INDEX_CTXT_MHNT_GO_TO_FOREIGN_TABLE", "[\u30c6\u30fc\u30d6\u30eb] \u30d5\u30a9\u30eb\u30c0\u5185\u306e\u3053\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u5916\u90e8\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},

   // English Mnemonics: IFMGTP
   {"INDEX_CTXT_MENU_GO_TO_PRIMARY_TABLE", "\u30d7\u30e9\u30a4\u30de\u30ea\u30c6\u30fc\u30d6\u30eb\u306b\u79fb\u52d5(&M)"},
   // MHint
   {"INDEX_CTXT_MHNT_GO_TO_PRIMARY_TABLE", "[\u30c6\u30fc\u30d6\u30eb] \u30d5\u30a9\u30eb\u30c0\u5185\u306e\u3053\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u30d7\u30e9\u30a4\u30de\u30ea\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},

   // English Mnemonics: IFMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"INDEX_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: IFMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"INDEX_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: IFMPRP
   {"INDEX_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Index Column Menu --------
   // English Mnemonics: ICMPRP
   {"INDEXCOL_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: User Menu --------
   // English Mnemonics: URMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"USER_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: URMPRP
   // Mhint is defined in ulplugin
   {"USER_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Publication Folder Menu --------
   // English Mnemonics: PFMTPST
   {"PUB_FOLD_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

   // -------- Section: Publication Menu --------
   // English Mnemonics: PBMCUT
   // desired keyboard shortcut for this menu item is <Ctrl>X.
   {"PUB_CTXT_MENU_CUT", "\u5207\u308a\u53d6\u308a(&T)"},

   // English Mnemonics: PBMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"PUB_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: PBMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"PUB_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: PBMPST
   // desired keyboard shortcut for this menu item is <Ctrl>V.
   {"PUB_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

   // English Mnemonics: PBMPRP
   // Mhint is defined in ulplugin
   {"PUB_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Article Menu --------
   // English Mnemonics: ABMGTT
   {"ARTICLE_CTXT_MENU_GO_TO_TABLE", "\u30c6\u30fc\u30d6\u30eb\u306b\u79fb\u52d5(&G)"},
   // MHint
   {"ARTICLE_CTXT_MHNT_GO_TO_TABLE", "[\u30c6\u30fc\u30d6\u30eb] \u30d5\u30a9\u30eb\u30c0\u5185\u306e\u3053\u306e\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002"},

   // English Mnemonics: ABMCUT
   // desired keyboard shortcut for this menu item is <Ctrl>X.
   {"ARTICLE_CTXT_MENU_CUT", "\u5207\u308a\u53d6\u308a(&T)"},

   // English Mnemonics: ABMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"ARTICLE_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: ABMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"ARTICLE_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: ABMPRP
   {"ARTICLE_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // -------- Section: Synchronization Profile Folder Menu --------
   // English Mnemonics: SFMTPST
   {"SYNCPROF_FOLD_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

   // -------- Section: Synchronization Profile Menu --------
   // English Mnemonics: SPMCUT
   // desired keyboard shortcut for this menu item is <Ctrl>X.
   {"SYNCPROF_CTXT_MENU_CUT", "\u5207\u308a\u53d6\u308a(&T)"},

   // English Mnemonics: SFMCPY
   // desired keyboard shortcut for this menu item is <Ctrl>C.
   {"SYNCPROF_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

   // English Mnemonics: SPMDEL
   // desired keyboard shortcut for this menu item is <Delete>.
   {"SYNCPROF_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

   // English Mnemonics: SPMPRP
   {"SYNCPROF_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

   // English Mnemonics: SPMSYN
   {"SYNCPROF_CTXT_MENU_SYNC", "\u540c\u671f(&S)..."},
   // MHint
   {"SYNCPROF_MHNT_SYNC", "\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u540c\u671f\u3057\u307e\u3059\u3002"},

   // -------- Section: Main Menu --------
   // English Mnemonics: MenUL
   {"CONM_MENU_UL", "Ultra Light 16(&U)"},

      // -------- Section: External Menu --------
      // English Mnemonics: EMMUL
      {"EXTM_MNAM_UL", "Ultra Light 16(&U)"},

      // English Mnemonics: EMMPRF
      // note that this menu item works for all database connection types
      {"EXTM_MENU_PREFERENCES", "\u30e6\u30fc\u30b6\u8a2d\u5b9a(&P)"},
      // MHint
      {"EXTM_MHNT_PREFERENCES", "Ultra Light 16 \u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u30e6\u30fc\u30b6\u8a2d\u5b9a\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

      // English Mnemonics: EMMCRE
      // note that this menu item works for all database connection types
      {"EXTM_MENE_CREATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u4f5c\u6210(&C)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMERA
      // note that this menu item works for all database connection types
      {"EXTM_MENE_ERASE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u6d88\u53bb(&E)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMLAB
      {"EXTM_MENE_LOAD_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ed\u30fc\u30c9(&L)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMSAB
      {"EXTM_MENE_SYNC_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u540c\u671f(&S)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMUAB
      {"EXTM_MENE_UNLOAD_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30a2\u30f3\u30ed\u30fc\u30c9(&U)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMXAB
      {"EXTM_MENE_EXTRACT_DATABASE", "(ulinit) \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u62bd\u51fa(&X)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMVAB
      {"EXTM_MENE_VALIDATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u691c\u8a3c(&V)..."},
      // Mhint is defined in ulplugin

      // English Mnemonics: EMMOIS
      {"EXTM_MENU_OPEN_INTERACTIVE_SQL", "Interactive SQL \u3092\u958b\u304f(&I)"},
      // Mhint is defined in ulplugin

      // -------- Section: Help Menu --------
      // English Mnemonics: HMMUL
      {"HLPM_MNAM_UL_PLUGIN", "Ultra Light 16(&U)"},

      // English Mnemonics: HMMHLP
      {"HLPM_MENU_HELP_TOPICS", "\u30d8\u30eb\u30d7\u30c8\u30d4\u30c3\u30af(&H)"},
      // MHint
      {"HLPM_MHNT_HELP_TOPICS", "Ultra Light 16 \u306e\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

      // English Mnemonics: HMMONL
      {"HLPM_MENU_ONLINE_RESOURCES", "SQL Anywhere \u30aa\u30f3\u30e9\u30a4\u30f3\u30ea\u30bd\u30fc\u30b9(&S)"},
      // MHint
      {"HLPM_MHNT_ONLINE_RESOURCES", "SQL Anywhere 16 \u306e\u30aa\u30f3\u30e9\u30a4\u30f3\u30ea\u30bd\u30fc\u30b9\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

      // English Mnemonics: HMMUPD
      {"HLPM_MENU_CHECK_FOR_SOFTWARE_UPDATES", "\u66f4\u65b0\u306e\u30c1\u30a7\u30c3\u30af(&C)"},
      // MHint
      {"HLPM_MHNT_CHECK_FOR_SOFTWARE_UPDATES", "SQL Anywhere \u306e\u66f4\u65b0\u306b\u95a2\u3057\u3066 welreDex Web \u30b5\u30a4\u30c8\u3092\u30c1\u30a7\u30c3\u30af\u3057\u307e\u3059\u3002"},

      // English Mnemonics: HMMCUC
      {"HLPM_MENU_CONFIGURE_UPDATE_CHECKER", "\u66f4\u65b0\u30c1\u30a7\u30c3\u30ab\u30fc\u306e\u8a2d\u5b9a(&U)"},
      // MHint
      {"HLPM_MHNT_CONFIGURE_UPDATE_CHECKER", "\u3053\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306b\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u66f4\u65b0\u3092\u30c1\u30a7\u30c3\u30af\u3055\u305b\u308b\u65e5\u6642\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"},

      // -------- Section: EditorTaskPage --------

      {"EDIT_TTIP_PRINT", "\u5370\u5237"},

      // -------- Section: Table Editor --------
      // English Mnemonics: TBMSAV
      {"TABLEEDIT_CTXT_MENU_SAVE_TABLE", "\u4fdd\u5b58(&S)"},
      // TTip
      {"TABLEEDIT_CTXT_TTIP_SAVE_TABLE", "\u4fdd\u5b58"},
      // MHint
      {"TABLEEDIT_CTXT_MHNT_SAVE_TABLE", "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u4fdd\u5b58\u3057\u307e\u3059\u3002"},

      // English Mnemonics: TBMRVR
      {"TABLEEDIT_CTXT_MENU_REVERT", "\u5143\u306b\u623b\u3059(&V)"},
      // MHint
      {"TABLEEDIT_CTXT_MHNT_REVERT", "\u73fe\u5728\u306e\u5909\u66f4\u3092\u7834\u68c4\u3057\u3001\u30c6\u30fc\u30d6\u30eb\u3092\u518d\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002"},

      // English Mnemonics: TBMCUT
      // desired keyboard shortcut for this menu item is <Ctrl>X.
      {"TABLEEDIT_CTXT_MENU_CUT", "\u5207\u308a\u53d6\u308a(&T)"},

      // English Mnemonics: TBMCPY
      // desired keyboard shortcut for this menu item is <Ctrl>C.
      {"TABLEEDIT_CTXT_MENU_COPY", "\u30b3\u30d4\u30fc(&C)"},

      // English Mnemonics: TBMDEL
      // desired keyboard shortcut for this menu item is <Delete>.
      {"TABLEEDIT_CTXT_MENU_DELETE", "\u524a\u9664(&D)"},

      // English Mnemonics: TBMPST
      // desired keyboard shortcut for this menu item is <Ctrl>V.
      {"TABLEEDIT_CTXT_MENU_PASTE", "\u8cbc\u308a\u4ed8\u3051(&P)"},

      // English Mnemonics: TBMPRP
      {"TABLEEDIT_CTXT_MENU_PROPERTIES", "\u30d7\u30ed\u30d1\u30c6\u30a3(&R)"},

      // miscellaneous strings
      // note: format components...
      // {0} = table name
      {"TABLEEDIT_QUES_CONFIRM_SAVE", "\u30c6\u30fc\u30d6\u30eb '{0}' \u306e\u5909\u66f4\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b ?"},
      {"TABLEEDIT_QUES_CONFIRM_REVERT", "\u30c6\u30fc\u30d6\u30eb '{0}' \u306e\u5909\u66f4\u3092\u7834\u68c4\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b ?"},
      // note: format components...
      // {0} = # of columns
      {"TABLEEDIT_STATUS_N_COLUMN", "{0} \u30ab\u30e9\u30e0"},
      {"TABLEEDIT_STATUS_N_COLUMNS", "{0} \u30ab\u30e9\u30e0"},
      // note: format components...
      // {0} = # of columns
      {"TABLEEDIT_STATUS_N_COLUMN_SELECTED", "{0} \u30ab\u30e9\u30e0\u304c\u9078\u629e\u3055\u308c\u307e\u3057\u305f\u3002"},
      {"TABLEEDIT_STATUS_N_COLUMNS_SELECTED", "{0} \u30ab\u30e9\u30e0\u304c\u9078\u629e\u3055\u308c\u307e\u3057\u305f\u3002"},

      // -------- Section: Publication Editor --------
      {"PUBEDIT_TABP_TABLES", "\u30c6\u30fc\u30d6\u30eb"},
      {"PUBEDIT_LBCM_AVAILABLE_TABLES", "\u4f7f\u7528\u53ef\u80fd\u306a\u30c6\u30fc\u30d6\u30eb(&V) :"},
      {"PUBEDIT_BTTN_TABLE_ADD_ARROWS", "\u8ffd\u52a0(&D) >>"},
      {"PUBEDIT_BTTN_TABLE_REMOVE_ARROWS", "<< \u524a\u9664(&R)"},
      // English Mnemonics: PUTSL
      {"PUBEDIT_LBCM_SELECTED_TABLES", "\u9078\u629e\u3057\u305f\u30c6\u30fc\u30d6\u30eb(&S) :"},
      {"PUBEDIT_TABP_WHERE_CLAUSES", "WHERE \u53e5"},
      // English Mnemonics: PUARS
      {"PUBEDIT_LBCM_WHERE_ARTICLES", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb(&R) :"},
      // English Mnemonics: PUWH
      {"PUBEDIT_SNCM_WHERE_CLAUSE", "\u9078\u629e\u3057\u305f\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306b\u306f\u6b21\u306e WHERE \u53e5\u304c\u3042\u308a\u307e\u3059 (WHERE \u30ad\u30fc\u30ef\u30fc\u30c9\u306f\u542b\u307e\u306a\u3044)(&S) :"},

      // -------- Section: DataTaskPage --------
      // English Mnemonics: DLMEDT
      {"DATA_TABP_MENU_EDIT_ROW", "\u7de8\u96c6(&E)"},
      // TTip
      {"DATA_TABP_TTIP_EDIT_ROW", "\u7de8\u96c6"},
      // MHint
      {"DATA_TABP_MHNT_EDIT_ROW", "\u73fe\u5728\u306e\u30ed\u30fc\u3092\u7de8\u96c6"},

      // English Mnemonics: DLMADD
      {"DATA_TABP_MENU_ADD_ROW", "\u8ffd\u52a0(&A)"},
      // TTip
      {"DATA_TABP_TTIP_ADD_ROW", "\u8ffd\u52a0"},
      // MHint
      {"DATA_TABP_MHNT_ADD_ROW", "\u65b0\u3057\u3044\u30ed\u30fc\u3092\u8ffd\u52a0"},

      // English Mnemonics: DLMUD
      {"DATA_TABP_MENU_UPDATE_ROW", "\u66f4\u65b0(&U)"},
      // TTip
      {"DATA_TABP_TTIP_UPDATE_ROW", "\u66f4\u65b0"},
      // MHint
      {"DATA_TABP_MHNT_UPDATE_ROW", "\u4fdd\u7559\u4e2d\u306e\u8ffd\u52a0\u307e\u305f\u306f\u7de8\u96c6\u3092\u9001\u4fe1"},

      // English Mnemonics: DLMCNL
      {"DATA_TABP_MENU_CANCEL_ROW", "\u30ad\u30e3\u30f3\u30bb\u30eb(&C)"},
      // TTip
      {"DATA_TABP_TTIP_CANCEL_ROW", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
      // MHint
      {"DATA_TABP_MHNT_CANCEL_ROW", "\u4fdd\u7559\u4e2d\u306e\u8ffd\u52a0\u307e\u305f\u306f\u7de8\u96c6\u3092\u30ad\u30e3\u30f3\u30bb\u30eb"},

      // confirmation messages
      {"DATA_TABP_QUES_CONFIRM_DELETE", "\u9078\u629e\u3057\u305f\u30ed\u30fc\u3092\u524a\u9664\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b ?"},
      {"DATA_TABP_QUES_CONFIRM_UPDATE", "\u9078\u629e\u3057\u305f\u30ed\u30fc\u3092\u66f4\u65b0\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b ?"},
      {"DATA_TABP_QUES_CONFIRM_CANCEL", "\u9078\u629e\u3057\u305f\u30ed\u30fc\u306b\u52a0\u3048\u305f\u5909\u66f4\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b ?"},
      {"DATA_TABP_QUES_CONFIRM_SYS_TABLE_CHANGE", "\u30b7\u30b9\u30c6\u30e0\u30c6\u30fc\u30d6\u30eb\u306e\u5185\u5bb9\u3092\u5909\u66f4\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b ?"},

      // error messages
      {"DATA_TABP_ERRM_CANNOT_GET_ROW", "\u30a8\u30e9\u30fc ! \u30ed\u30fc\u306e\u8aad\u307f\u8fbc\u307f\u30a8\u30e9\u30fc\u3067\u3059\u3002"},

      // -------- Section: SQLViewer --------
      // English Mnemonics: SVCBLG
      {"SQLVIEWER_CHKB_ENABLE_LOGGING", "\u30ed\u30ae\u30f3\u30b0\u3092\u53ef\u80fd\u306b\u3059\u308b(&E)"},
      // English Mnemonics: SVCBDA
      {"SQLVIEWER_CHKB_ADD_DATE_AND_TIME", "\u65e5\u4ed8\u3068\u6642\u523b\u3092\u51fa\u529b\u306b\u8ffd\u52a0(&D)"},
      // English Mnemonics: SVCBWP
      {"SQLVIEWER_CHKB_WRAP_TEXT", "\u30c6\u30ad\u30b9\u30c8\u3092\u30e9\u30c3\u30d7(&W)"},
      // English Mnemonics: SVBTSV
      {"SQLVIEWER_BTTE_SAVE", "\u4fdd\u5b58(&S)..."},
      // English Mnemonics: SVBTCV
      {"SQLVIEWER_BTTN_CLEAR", "\u30af\u30ea\u30a2(&A)"},
      // English Mnemonics: SVBTOW
      {"SQLVIEWER_BTTN_OVERWRITE", "\u4e0a\u66f8\u304d(&O)"},
      // English Mnemonics: SVBTAT
      {"SQLVIEWER_BTTN_APPEND", "\u8ffd\u52a0(&A)"},
      // English Mnemonics: n/a
      {"SQLVIEWER_BTTN_CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb"},

      {"SQLVIEWER_SENT_DESIGN_DETAILS_PLACEHOLDER", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3059\u308b\u3068\u3001\u30b5\u30fc\u30d0\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u3053\u3053\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},
      // English Mnemonics: SVLTSP
      {"SQLVIEWER_SUBT_SQL_PARAMETER", "\u30d1\u30e9\u30e1\u30fc\u30bf"},
      // English Mnemonics: SVLBLO
      {"SQLVIEWER_LABL_LOGGING", "\u30ed\u30ae\u30f3\u30b0"},

      // Miscellaneous messages
      // {0} = file name
      {"SQLVIEWER_ERRM_FILE_EXISTS", "\u30d5\u30a1\u30a4\u30eb '{0}' \u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\n\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b ? \u305d\u308c\u3068\u3082\u8ffd\u52a0\u3057\u307e\u3059\u304b ?"},
      // {0} = exception text
      {"SQLVIEWER_ERRM_FILE_IO_ERROR", "\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002{0}\n"},

      //=================================== Database Tasks ===============================
      {"TTIP_CHOOSE_TABLES", "ER \u56f3\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u9078\u629e"},
      {"LABL_DESIGN_DETAILS", "\u8a2d\u8a08\u306e\u8a73\u7d30"},
      {"MHNT_DESIGN_DETAILS", "\u8a2d\u8a08\u30e2\u30fc\u30c9\u306e\u8a73\u7d30\u306e\u8868\u793a\uff0f\u975e\u8868\u793a\u3092\u5207\u308a\u66ff\u3048\u307e\u3059\u3002"},

      //====================================== Common =================================

      // ---- Buttons ----
      {"BTTN_OK", "OK"},
      {"BTTN_CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
      {"BTTN_CLOSE", "\u9589\u3058\u308b"},
      {"BTTN_HELP", "\u30d8\u30eb\u30d7"},
      {"BTTN_REFRESH", "\u518d\u8868\u793a"},
      {"BTTN_SAVE", "\u4fdd\u5b58(&S)"},

      // ---- Labels ----
      // English Mnemonics: DTSALG
      {"LABC_ALGORITHM", "\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0 :"},
      // English Mnemonics: DTSLNL
      {"LABC_ALLOWS_NULL", "NULL \u5165\u529b\u53ef :"},
      // English Mnemonics: DTSCCC
      {"LABC_CHECK_ON_COMMIT", "\u30b3\u30df\u30c3\u30c8\u6642\u306b\u30c1\u30a7\u30c3\u30af :"},
      // English Mnemonics: DTSCLS
      {"LABC_COLUMNS", "\u30ab\u30e9\u30e0 :"},
      // English Mnemonics: DTSDBS
      {"LABC_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 :"},
      // English Mnemonics: DTSCDF
      {"LABC_DEFAULT_VALUE", "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024 :"},
      // English Mnemonics: DTSFKT
      {"LABC_FOREIGN_TABLE", "\u5916\u90e8\u30c6\u30fc\u30d6\u30eb :"},
      // English Mnemonics: DTSMHS
      {"LABC_MAX_HASH_SIZE", "\u6700\u5927\u30cf\u30c3\u30b7\u30e5\u30b5\u30a4\u30ba :"},
      // English Mnemonics: DTSNME
      {"LABC_NAME", "\u540d\u524d :"},
      // English Mnemonics: DTSPCT
      {"LABC_PRIMARY_CONSTRAINT", "\u30d7\u30e9\u30a4\u30de\u30ea\u5236\u7d04 :"},
      // English Mnemonics: DTSPCY
      {"LABC_PRIMARY_CONSTRAINT_TYPE", "\u30d7\u30e9\u30a4\u30de\u30ea\u5236\u7d04\u30bf\u30a4\u30d7 :"},
      // English Mnemonics: DTSPKL
      {"LABC_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc :"},
      // English Mnemonics: DTSPMT
      {"LABC_PRIMARY_TABLE", "\u30d7\u30e9\u30a4\u30de\u30ea\u30c6\u30fc\u30d6\u30eb :"},
      // English Mnemonics: DTSTSY
      // note that this mnemonic works for all database connection types
      {"LABC_PROTOCOL", "\u30b9\u30c8\u30ea\u30fc\u30e0(&S) :"},
      // English Mnemonics: DTSPBL (OBSOLETE - mn)
      {"LABC_PUBLICATION", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 :"},
      // English Mnemonics: DTSSUS
      {"LABC_STATUS", "\u30b9\u30c6\u30fc\u30bf\u30b9 :"},
      // English Mnemonics: DTSTBL
      {"LABC_TABLE", "\u30c6\u30fc\u30d6\u30eb :"},
      // English Mnemonics: DTSCTY
      {"LABC_TYPE", "\u30bf\u30a4\u30d7 :"},
      // English Mnemonics: DTSUNQ
      {"LABC_UNIQUE", "\u30e6\u30cb\u30fc\u30af :"},
      // English Mnemonics: DTSCNU
      // note that this mnemonic works for all database connection types
      {"LABC_USER", "\u63a5\u7d9a\u3057\u3066\u3044\u308b\u30e6\u30fc\u30b6 :"},

      {"LABL_ARTICLE", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb"},
      {"LABL_ASCENDING", "\u6607\u9806"},
      {"LABL_COLUMN", "\u30ab\u30e9\u30e0"},
      {"LABL_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
      {"LABL_DESCENDING", "\u964d\u9806"},
      {"LABL_FOREIGN_KEY", "\u5916\u90e8\u30ad\u30fc"},
      {"LABL_FOREIGN_KEY_INDEX", "\u5916\u90e8\u30ad\u30fc\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"LABL_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"LABL_NONE", "\u306a\u3057"},
      {"LABL_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc"},
      {"LABL_PRIMARY_KEY_INDEX", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"LABL_PUBLICATION", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"},
      {"LABL_SIMPLE", "\u7c21\u6613"},
      {"LABL_SYNCPROF", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
      {"LABL_TABLE", "\u30c6\u30fc\u30d6\u30eb"},
      {"LABL_UNIQUE_CONSTRAINT", "\u4e00\u610f\u6027\u5236\u7d04"},
      {"LABL_UNIQUE_CONSTRAINT_INDEX", "\u4e00\u610f\u6027\u5236\u7d04\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"LABL_UNIQUE_INDEX", "\u30e6\u30cb\u30fc\u30af\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"LABL_UNKNOWN_PARENTHESIZED", "(\u4e0d\u660e)"},
      {"LABL_UNNAMED_PARENTHESIZED", "(\u540d\u524d\u306a\u3057)"},
      {"LABL_USER", "\u30e6\u30fc\u30b6"},

      // ---- MenuHints ----
      {"MHNT_CONNECT", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3057\u307e\u3059\u3002"},
      {"MHNT_COPY", "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u3092\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u30b3\u30d4\u30fc\u3057\u307e\u3059\u3002"},
      {"MHNT_CUT", "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u3092\u524a\u9664\u3057\u3001\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u30b3\u30d4\u30fc\u3057\u307e\u3059\u3002"},
      {"MHNT_DELETE", "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u3092\u524a\u9664\u3057\u307e\u3059\u3002"},
      {"MHNT_DISCONNECT", "\u9078\u629e\u3055\u308c\u305f\u63a5\u7d9a\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002"},
      {"MHNT_OPTIONS", "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
      {"MHNT_PASTE", "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306e\u30a2\u30a4\u30c6\u30e0\u3092\u9078\u629e\u3057\u305f\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u8cbc\u308a\u4ed8\u3051\u307e\u3059\u3002"},
      {"MHNT_PROPERTIES", "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
      {"MHNT_VIEW_DATA_IN_ISQL", "\u9078\u629e\u3057\u305f\u5404\u30a2\u30a4\u30c6\u30e0\u3067 Interactive SQL \u3092\u958b\u304d\u3001\u305d\u306e\u30a2\u30a4\u30c6\u30e0\u306e\u30c7\u30fc\u30bf\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

      // ---- Tab page names ----
      {"TABP_ARTICLES", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb"},
      {"TABP_COLUMNS", "\u30ab\u30e9\u30e0"},
      {"TABP_CONSTRAINTS", "\u5236\u7d04"},
      {"TABP_CONTENTS", "\u30b3\u30f3\u30c6\u30f3\u30c4"},
      {"TABP_DATA", "\u30c7\u30fc\u30bf"},
      {"TABP_DATABASES", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
      {"TABP_DATA_TYPE", "\u30c7\u30fc\u30bf\u578b"},
      {"TABP_FOREIGN_KEYS", "\u5916\u90e8\u30ad\u30fc"},
      {"TABP_GENERAL", "\u4e00\u822c"},
      {"TABP_INDEXES", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"TABP_SYNCPROFS", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},
      {"TABP_PUBLICATIONS", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"},
      {"TABP_REFERENCING_CONSTRAINTS", "\u53c2\u7167\u5143\u5236\u7d04"},
      {"TABP_TABLES", "\u30c6\u30fc\u30d6\u30eb"},
      {"TABP_USERS", "\u30e6\u30fc\u30b6"},
      {"TABP_UTILITIES", "\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3"},
      {"TABP_VALUE", "\u5024"},
      {"TABP_WHERE_CLAUSE", "WHERE \u53e5"},
      {"TABP_TABLE_DATA", "\u30c6\u30fc\u30d6\u30eb\u30c7\u30fc\u30bf"},
      {"TABP_ER_DIAGRAM", "ER \u56f3"},

      // ---- Table Header Text ----
      {"TBLH_ALLOWS_NULL_TTIP", ""},
      {"TBLH_CHECK_ON_COMMIT_TTIP", ""},
      {"TBLH_COLUMNS_TTIP", ""},
      {"TBLH_CONNECTION_NAME_TTIP", "\u63a5\u7d9a\u540d"},
      {"TBLH_DATABASE_FILE_TTIP", ""},
      {"TBLH_DATA_TYPE", "\u30c7\u30fc\u30bf\u578b"},
      {"TBLH_DATA_TYPE_TTIP", ""},
      {"TBLH_DESCRIPTION", "\u8aac\u660e"},
      {"TBLH_DESCRIPTION_TTIP", ""},
      {"TBLH_FOREIGN_COLUMN", "\u5916\u90e8\u30ab\u30e9\u30e0"},
      {"TBLH_FOREIGN_COLUMN_TTIP", ""},
      {"TBLH_ID", "ID"},
      {"TBLH_ID_TTIP", ""},
      {"TBLH_INDEX_TYPE_TTIP", ""},
      {"TBLH_MAX_HASH_SIZE_TTIP", "\u6700\u5927\u30cf\u30c3\u30b7\u30e5\u30b5\u30a4\u30ba"},
      {"TBLH_NAME", "\u540d\u524d"},
      {"TBLH_NAME_TTIP", ""},
      {"TBLH_NULLS", "NULL"},
      {"TBLH_NULLS_TTIP", ""},
      {"TBLH_OPTION", "\u30aa\u30d7\u30b7\u30e7\u30f3"},
      {"TBLH_OPTION_TTIP", ""},
      {"TBLH_ORDER", "\u9806\u5e8f"},
      {"TBLH_ORDER_TTIP", ""},
      {"TBLH_PAGE_SIZE_TTIP", ""},
      {"TBLH_PRIMARY_COLUMN", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ab\u30e9\u30e0"},
      {"TBLH_PRIMARY_COLUMNS_TTIP", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ab\u30e9\u30e0"},
      {"TBLH_PRIMARY_COLUMN_TTIP", ""},
      {"TBLH_PRIMARY_INDEX_TTIP", "\u53c2\u7167\u3055\u308c\u3066\u3044\u308b\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      {"TBLH_PRIMARY_INDEX_TYPE_TTIP", "\u30d7\u30e9\u30a4\u30de\u30ea\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u30bf\u30a4\u30d7"},
      {"TBLH_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc"},
      {"TBLH_PRIMARY_KEY_TTIP", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc"},
      {"TBLH_PRIMARY_TABLE_NAME_TTIP", "\u30d7\u30e9\u30a4\u30de\u30ea\u30c6\u30fc\u30d6\u30eb\u540d"},
      {"TBLH_SCALE", "\u4f4d\u53d6\u308a"},
      {"TBLH_SCALE_TTIP", ""},
      {"TBLH_SEQUENCE", "\u30b7\u30fc\u30b1\u30f3\u30b9"},
      {"TBLH_SEQUENCE_TTIP", "\u30b7\u30fc\u30b1\u30f3\u30b9"},
      {"TBLH_SETTING", "\u8a2d\u5b9a"},
      {"TBLH_SETTING_TTIP", ""},
      {"TBLH_SIZE", "\u30b5\u30a4\u30ba"},
      {"TBLH_SIZE_TTIP", ""},
      {"TBLH_TABLE_NAME_TTIP", ""},
      {"TBLH_TOTAL_CONNECTIONS_TTIP", "\u63a5\u7d9a\u6570"},
      {"TBLH_TYPE_TTIP", ""},
      {"TBLH_UNIQUE", "\u30e6\u30cb\u30fc\u30af"},
      {"TBLH_UNIQUE_TTIP", ""},
      {"TBLH_USER_TTIP", ""},
      {"TBLH_VALUE", "\u5024"},
      {"TBLH_VALUE_TTIP", ""},
      {"TBLH_WHERE_CLAUSE_TTIP", ""},

      // ---- Fields on Tabbed Page ----
      // English Mnemonics: TFLFNM
      {"TBLSH_NAME", "\u540d\u524d(&N)"},
      // English Mnemonics: TFLFPS
      {"TBLSH_PLUG_PAGESIZE", "\u30da\u30fc\u30b8\u30b5\u30a4\u30ba(&P)"},
      // English Mnemonics: TFLFDF
      {"TBLSH_PLUG_DBF", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30d5\u30a1\u30a4\u30eb(&D)"},
      // English Mnemonics: TFLFUS
      {"TBLSH_PLUG_USER", "\u30e6\u30fc\u30b6(&U)"},
      // English Mnemonics: TFLFCN
      {"TBLSH_PLUG_CONN", "\u63a5\u7d9a\u540d(&C)"},
      // English Mnemonics: TFLFNC
      {"TBLSH_PLUG_CONC", "\u63a5\u7d9a\u6570(&O)"},

      // English Mnemonics: TFLFLD
      {"TBLSH_DB_FOLDERS", "\u30d5\u30a9\u30eb\u30c0(&F)"},
      {"TBLSH_DB_FOLDERS_TTIP", ""},

      // English Mnemonics: TFLFSY
      {"TBLSH_TBL_SYNC_TYPE", "\u540c\u671f\u30bf\u30a4\u30d7(&S)"},
      {"TBLSH_TBL_SYNC_TYPE_TTIP", "\u540c\u671f\u30bf\u30a4\u30d7"},

      // English Mnemonics: TFLFTB
      {"TBLSH_IDX_TABLE_NAME", "\u30c6\u30fc\u30d6\u30eb\u540d(&T)"},
      // English Mnemonics: TFLFIT
      {"TBLSH_IDX_INDEX_TYPE", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u30bf\u30a4\u30d7(&I)"},
      // English Mnemonics: TFLFNQ
      {"TBLSH_IDX_UNIQUE", "\u30e6\u30cb\u30fc\u30af(&U)"},
      // English Mnemonics: TFLFCL
      {"TBLSH_IDX_COLUMNS", "\u30ab\u30e9\u30e0(&C)"},
      // English Mnemonics: TFLFMHS
      {"TBLSH_IDX_HASHSIZE", "\u6700\u5927\u30cf\u30c3\u30b7\u30e5\u30b5\u30a4\u30ba(&M)"},
      // English Mnemonics: TFLFAN
      {"TBLSH_IDX_NULL", "NULL \u5165\u529b\u53ef(&A)"},

      // English Mnemonics: TFLFPC
      {"TBLSH_IDX_PCOLS", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ab\u30e9\u30e0(&P)"},
      // English Mnemonics: TFLFPT
      {"TBLSH_IDX_PIDXTYPE", "\u30d7\u30e9\u30a4\u30de\u30ea\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u30bf\u30a4\u30d7(&R)"},
      // English Mnemonics: TFLFPR
      {"TBLSH_IDX_PTBLNAME", "\u30d7\u30e9\u30a4\u30de\u30ea\u30c6\u30fc\u30d6\u30eb\u540d(&E)"},
      // English Mnemonics: TFLFPI
      {"TBLSH_IDX_PIDX", "\u30d7\u30e9\u30a4\u30de\u30ea\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u540d(&X)"},
      // English Mnemonics: TFLFWC
      {"TBLSH_IDX_CHECK", "\u30b3\u30df\u30c3\u30c8\u6642\u306b\u30c1\u30a7\u30c3\u30af(&H)"},

      // English Mnemonics: TFLFCT
      {"TBLSH_CNS_TYPE", "\u30bf\u30a4\u30d7(&T)"},
      // English Mnemonics: TFLFCQ
      {"TBLSH_CNS_UNIQUE", "\u30e6\u30cb\u30fc\u30af(&U)"},
      // English Mnemonics: TFLFCC
      {"TBLSH_CNS_COLUMNS", "\u30ab\u30e9\u30e0(&C)"},
      // English Mnemonics: TFLFCA
      {"TBLSH_CNS_TBL_NAME", "\u30c6\u30fc\u30d6\u30eb\u540d(&A)"},
      // English Mnemonics: TFLFCM
      {"TBLSH_CNS_MAX_HASH", "\u6700\u5927\u30cf\u30c3\u30b7\u30e5\u30b5\u30a4\u30ba(&M)"},

      // English Mnemonics: TFLFTN
      {"TBLSH_PUB_TABLE_NAME", "\u30c6\u30fc\u30d6\u30eb\u540d(&T)"},
      // English Mnemonics: TFLFPW
      {"TBLSH_PUB_WHERE", "WHERE \u53e5(&W)"},

      // English Mnemonics: TFLFSYO
      {"TBLSH_PROF_OPTIONS", "\u30d1\u30e9\u30e1\u30fc\u30bf(&P)"},
      {"TBLSH_PROF_OPTIONS_TTIP", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30d1\u30e9\u30e1\u30fc\u30bf"},

      // English Mnemonics: TFLFIS (OBSOLETE - ms)
      {"TBLSH_IXF_SEQUENCE", "\u30b7\u30fc\u30b1\u30f3\u30b9(&S)"},
      // English Mnemonics: TFLFIO (OBSOLETE - mo)
      {"TBLSH_IXF_ORDER", "\u9806\u5e8f(&O)"},
      // English Mnemonics: TFLFID (OBSOLETE - md)
      {"TBLSH_IXF_DATATYPE", "\u30c7\u30fc\u30bf\u578b(&D)"},
      // English Mnemonics: TFLFIN (OBSOLETE - mn)
      {"TBLSH_IXF_NULL", "NULL \u5165\u529b\u53ef(&A)"},
      // English Mnemonics: TFLFIQ (OBSOLETE - mq)
      {"TBLSH_IXF_UNIQUE", "\u30e6\u30cb\u30fc\u30af(&U)"},
      // English Mnemonics: TFLFII (OBSOLETE - mi)
      {"TBLSH_IXF_ID", "ID(&I)"},

      // --------------------- Column Contents -----------------------
      // ---- colAscending ----
      {"TBLC_ASCENDING", "\u6607\u9806"},
      // ---- colDatabase ----
      {"TBLC_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
      // ---- colDescending ----
      {"TBLC_DESCENDING", "\u964d\u9806"},
      // ---- colForeignKey ----
      {"TBLC_FOREIGN_KEY", "\u5916\u90e8\u30ad\u30fc"},
      // ---- colForeignKeyIndex ----
      {"TBLC_FOREIGN_KEY_INDEX", "\u5916\u90e8\u30ad\u30fc\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      // ---- colIndex ----
      {"TBLC_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      // ---- colNo ----
      {"TBLC_NO", "\u3044\u3044\u3048"},
      // ---- colNone ----
      {"TBLC_NONE", "\u306a\u3057"},
      // ---- colPrimaryKey ----
      {"TBLC_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc"},
      // ---- colPrimaryKeyIndex ----
      {"TBLC_PRIMARY_KEY_INDEX", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      // ---- colSimple ----
      {"TBLC_SIMPLE", "\u7c21\u6613"},
      // ---- colNormal ---- (same as SynchBuilderNLS.ULPLUG_DESIGN_SYNC_TYPE_NORMAL)
      {"TBLC_SYNC_TYPE_NORMAL", "\u6a19\u6e96"},
      // ---- colNoSync ---- (same as SynchBuilderNLS.ULPLUG_DESIGN_SYNC_TYPE_NO_SYNC)
      {"TBLC_SYNC_TYPE_NO_SYNC", "\u540c\u671f\u3057\u306a\u3044"},
      // ---- colAllSync ---- (same as SynchBuilderNLS.ULPLUG_DESIGN_SYNC_TYPE_ALL_SYNC)
      {"TBLC_SYNC_TYPE_ALL_SYNC", "\u5e38\u6642"},
      // ---- colDownloadOnly ---- (same as SynchBuilderNLS.ULPLUG_DESIGN_SYNC_TYPE_DOWNLOAD_ONLY)
      {"TBLC_SYNC_TYPE_DOWNLOAD_ONLY", "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5c02\u7528"},
      // ---- colTable ----
      {"TBLC_TABLE", "\u30c6\u30fc\u30d6\u30eb"},
      // ---- colUniqueConstaint ----
      {"TBLC_UNIQUE_CONSTRAINT", "\u4e00\u610f\u6027\u5236\u7d04"},
      // ---- colUniqueConstaintIndex ----
      {"TBLC_UNIQUE_CONSTRAINT_INDEX", "\u4e00\u610f\u6027\u5236\u7d04\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      // ---- colUniqueIndex ----
      {"TBLC_UNIQUE_INDEX", "\u30e6\u30cb\u30fc\u30af\u30a4\u30f3\u30c7\u30c3\u30af\u30b9"},
      // ---- colUnknownParenthesized ----
      {"TBLC_UNKNOWN_PARENTHESIZED", "(\u4e0d\u660e)"},
      // ---- colUnnamedParenthesized ----
      {"TBLC_UNNAMED_PARENTHESIZED", "(\u540d\u524d\u306a\u3057)"},
      // ---- colYes ----
      {"TBLC_YES", "\u306f\u3044"},

      // Thinlet Texts
      {"TBLT_COLUMN_NEW", "\u65b0\u3057\u3044\u30ab\u30e9\u30e0"},
      {"TBLT_COLUMN_MARKED_FOR_DELETION", "\u30ab\u30e9\u30e0\u306f\u524a\u9664\u3059\u308b\u3088\u3046\u30de\u30fc\u30af\u4ed8\u3051\u3055\u308c\u3066\u3044\u307e\u3059"},
      {"TBLT_COLUMN_MODIFIED", "\u30ab\u30e9\u30e0\u306f\u5909\u66f4\u3055\u308c\u307e\u3057\u305f"},

      {"TBLT_PKEY_CHECKED", "\u30d7\u30e9\u30a4\u30de\u30ea\u30fc\u30ad\u30fc\u306e\u30ab\u30e9\u30e0\u3067\u3059"},
      {"TBLT_PKEY_UNCHECKED", "\u30d7\u30e9\u30a4\u30de\u30ea\u30fc\u30ad\u30fc\u306e\u30ab\u30e9\u30e0\u3067\u306f\u3042\u308a\u307e\u305b\u3093"},

      {"TBLT_NULLS_CHECKED", "\u30ab\u30e9\u30e0\u306b NULL \u5024\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059"},
      {"TBLT_NULLS_UNCHECKED", "\u30ab\u30e9\u30e0\u306b NULL \u5024\u3092\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093"},

      {"TBLT_UNIQUE_CHECKED", "\u30ab\u30e9\u30e0\u306b\u30e6\u30cb\u30fc\u30af\u306a\u5024\u3092\u6307\u5b9a\u3057\u307e\u3059"},
      {"TBLT_UNIQUE_UNCHECKED", "\u30ab\u30e9\u30e0\u306e\u5024\u306f\u30e6\u30cb\u30fc\u30af\u3067\u3042\u308b\u5fc5\u8981\u306f\u3042\u308a\u307e\u305b\u3093"},

      {"TBLT_VALUE_USER_DEFINED_DEFAULT", "\u30e6\u30fc\u30b6\u5b9a\u7fa9\u306e\u30c7\u30d5\u30a9\u30eb\u30c8 : {0}"},
      {"TBLT_VALUE_USER_DEFINED_DEFAULT_LITERAL_STRING", "\u30e6\u30fc\u30b6\u5b9a\u7fa9\u306e\u30c7\u30d5\u30a9\u30eb\u30c8 : {0} (\u30ea\u30c6\u30e9\u30eb\u6587\u5b57\u5217)"},
      {"TBLT_VALUE_SYSTEM_DEFINED_DEFAULT", "\u30b7\u30b9\u30c6\u30e0\u5b9a\u7fa9\u306e\u30c7\u30d5\u30a9\u30eb\u30c8 : {0}"},

      //========== Table Designer Preview Panel (TDPVP) ==========
      {"TPNL_COPY", "\u30b3\u30d4\u30fc"},
      {"TPNL_ORIGINAL", "\u30aa\u30ea\u30b8\u30ca\u30eb"},
      {"TPNL_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc"},

      //=================================== List of Tasks Displayed in the details panel ===============================
      {"TSKL_CONNECTED_DB", "\u63a5\u7d9a\u6e08\u307f\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
      {"TSKL_DB_DESIGN", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a2d\u8a08\u30bf\u30b9\u30af"},
      {"TSKL_INDEX_DESIGN", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u8a2d\u8a08\u30bf\u30b9\u30af"},
      {"TSKL_MODE", "Ultra Light \u30bf\u30b9\u30af"},
      {"TSKL_OTHER", "\u305d\u306e\u4ed6\u306e\u30bf\u30b9\u30af"},
      {"TSKL_OTHER_DB", "\u305d\u306e\u4ed6\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"},
      {"TSKL_PUB_DESIGN", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u8a2d\u8a08\u30bf\u30b9\u30af"},
      {"TSKL_TABLE_DESIGN", "\u30c6\u30fc\u30d6\u30eb\u8a2d\u8a08\u30bf\u30b9\u30af"},
      {"TSKL_USER_DESIGN", "\u30e6\u30fc\u30b6\u8a2d\u8a08\u30bf\u30b9\u30af"},
      {"TSKL_SYNCPROF_DESIGN", "\u540c\u671f\u8a2d\u8a08\u30bf\u30b9\u30af"},
      //=================================== End List of Tasks ===============================

      //=================================== Tasks ===============================
      {"TASK_ADD_COLUMN", "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3078\u306e\u30ab\u30e9\u30e0\u306e\u8ffd\u52a0"},
      {"TASK_ADD_INDEX", "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u3078\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u8ffd\u52a0"},
      {"TASK_CONNECT", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a"},
      {"TASK_CONNECT_ANOTHER", "\u5225\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a"},
      {"TASK_CREATE_ARTICLE", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306e\u4f5c\u6210"},
      {"TASK_CREATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u4f5c\u6210"},
      {"TASK_CREATE_INDEX", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u4f5c\u6210"},
      {"TASK_CREATE_PUB", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210"},
      {"TASK_CREATE_TABLE", "\u30c6\u30fc\u30d6\u30eb\u306e\u4f5c\u6210"},
      {"TASK_CREATE_USER", "\u30e6\u30fc\u30b6\u306e\u4f5c\u6210"},
      {"TASK_CREATE_PROFILE", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210"},
      {"TASK_EXAMINE_EDIT_TABLE_DATA", "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u5185\u306e\u30c7\u30fc\u30bf\u3092\u691c\u67fb"},
      {"TASK_EXAMINE_ER_DIAGRAM", "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e ER \u56f3\u3092\u691c\u67fb"},
      {"TASK_HELP_ON_ARTICLES", "\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HELP_ON_INDEXES", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HELP_ON_PUBS", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HELP_ON_TABLES", "\u30c6\u30fc\u30d6\u30eb\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HELP_ON_USERS", "\u30e6\u30fc\u30b6\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HELP_ON_SYNCPROF", "\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30d8\u30eb\u30d7"},
      {"TASK_HOME", "\u30db\u30fc\u30e0"},
      {"TASK_OPEN_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30b9\u30ad\u30fc\u30de\u306e\u8868\u793a\u3068\u7de8\u96c6"},
      {"TASK_OTHER_UL", "\u305d\u306e\u4ed6\u306e Ultra Light \u30bf\u30b9\u30af"},
      {"TASK_UL_HELP", "Ultra Light \u306e\u30d8\u30eb\u30d7"},
      // {0} = name of database
      {"TASK_WORK_WITH_DB", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 '{0}' \u3092\u4f7f\u7528"},
      {"TASK_WORK_WITH_INDEX", "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u5225\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u4f7f\u7528"},
      {"TASK_WORK_WITH_PUB", "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u5225\u306e\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4f7f\u7528"},
      {"TASK_WORK_WITH_TABLE", "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u5225\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u4f7f\u7528"},
      //=================================== End Tasks ===============================

      // ---- TABLE ERROR MESSAGES ----
      {"TABLE_WARN_OBJECTS_NOT_COPIED", "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u30b3\u30d4\u30fc\u3055\u308c\u308b\u306e\u306f\u3001\u6b21\u306e\u30c6\u30fc\u30d6\u30eb\u306e\u30ab\u30e9\u30e0\u3068\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3060\u3051\u3067\u3059\u3002\u3053\u308c\u3089\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u95a2\u9023\u3059\u308b\u60c5\u5831 (\u5916\u90e8\u30ad\u30fc\u3001\u4e00\u610f\u6027\u5236\u7d04\u3001\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3001\u30c8\u30ea\u30ac\u3001\u30d1\u30fc\u30df\u30c3\u30b7\u30e7\u30f3\u3001\u30c6\u30fc\u30d6\u30eb\u30c7\u30fc\u30bf\u306a\u3069) \u306f\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u306f\u30b3\u30d4\u30fc\u3055\u308c\u307e\u305b\u3093\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3059\u308b\u3068\u3001\u3053\u308c\u3089\u306e\u60c5\u5831\u306f\u524a\u9664\u3055\u308c\u307e\u3059\u3002"},

      // -------- Section: ERROR MESSAGES --------

      {"ERRM_UNKNOWN_ERROR", "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

      // {0} = name of library missing
      {"ERRM_NO_SCJSERV", "\u30e9\u30a4\u30d6\u30e9\u30ea {0} \u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\u30d7\u30ed\u30d0\u30a4\u30c0\u306e\u518d\u30ed\u30fc\u30c9\u4e2d (\u3053\u306e\u5834\u5408\u306f\u30d3\u30e5\u30fc\u30a2\u306e\u518d\u8d77\u52d5\u304c\u5fc5\u8981) \u304b\u3001SQL Anywhere \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u74b0\u5883\u3067\u305d\u306e\u30e9\u30a4\u30d6\u30e9\u30ea\u304c\u898b\u3064\u304b\u3089\u306a\u3044\u3053\u3068\u304c\u539f\u56e0\u3068\u601d\u308f\u308c\u307e\u3059\u3002\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u306f\u5229\u7528\u3067\u304d\u307e\u305b\u3093\u3002"},

      // {0} = minimum required version
      {"ERRM_OLD_SC_VERSION", "\u30d3\u30e5\u30fc\u30a2\u304c\u30d0\u30fc\u30b8\u30e7\u30f3 {0} \u3088\u308a\u3082\u53e4\u3044\u305f\u3081\u3001Ultra Light 16 \u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002"},

      {"ERRM_ALREADY_CONNECTED", "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3059\u3067\u306b\u63a5\u7d9a\u3057\u3066\u3044\u307e\u3059\u3002"},

      {"ERRM_CANT_OBTAIN_DATABASE_INFO", "Sybase Central \u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8868\u793a\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u60c5\u5831\u304c\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

      {"ERRM_RESTORING_CONN_PROF", "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u7121\u52b9\u3067\u3059\u3002\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u7de8\u96c6\u3057\u3066\u4fee\u5fa9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      // {0} = name of database to which connection is closed
      {"ERRM_CONNECTION_CLOSED", "Sybase Central \u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 '{0}' \u3078\u306e\u63a5\u7d9a\u304c\u9589\u3058\u3066\u3044\u308b\u3053\u3068\u3092\u691c\u51fa\u3057\u307e\u3057\u305f\u3002\u3053\u308c\u306f\u3001\u63a5\u7d9a\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u3063\u305f\u304b\u3001\u30b5\u30fc\u30d0\u304c\u505c\u6b62\u3055\u308c\u305f\u3068\u304d\u306b\u767a\u751f\u3057\u307e\u3059\u3002\n\n\u63a5\u7d9a\u306f\u524a\u9664\u3055\u308c\u307e\u3059\u3002"},

      {"ERRM_PWD_CONFIRM_FAILED", "\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6b63\u3057\u304f\u78ba\u8a8d\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u78ba\u8a8d\u7528\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u3053\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3068\u4e00\u81f4\u3057\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      {"ERRM_ENCRYPTION_KEY_CONFIRM_FAILED", "\u6697\u53f7\u5316\u30ad\u30fc\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u78ba\u8a8d\u7528\u306e\u6697\u53f7\u5316\u30ad\u30fc\u304c\u3053\u306e\u6697\u53f7\u5316\u30ad\u30fc\u3068\u4e00\u81f4\u3057\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // size error- these are the same for all datatypes
      {"ERRM_DATATYPE_SIZE_INVALID", "\u30b5\u30a4\u30ba\u306b\u306f\u6b63\u306e\u6574\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"ERRM_DATATYPE_SCALE_INVALID", "\u6841\u6570\u306b\u306f\u30b5\u30a4\u30ba\u4ee5\u4e0b\u306e\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // {0} = directory name
      {"ERRM_CREATE_DIRECTORY_FAILED", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea '{0}' \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      // {0} = directory name
      {"ERRM_FILE_IS_DIRECTORY", "\u30d5\u30a1\u30a4\u30eb '{0}' \u306f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u3059\u3002\u65b0\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      // {0} = value, {1} = parameter name
      {"ERRM_INVALID_VALUE_UNITS", "\u30d1\u30e9\u30e1\u30fc\u30bf {1} \u306b\u5024 {0} \u306f\u7121\u52b9\u3067\u3059\u3002\u5024\u306f\u3001\u6570\u5024\u3068\u3001\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u5f8c\u308d\u306b K (\u30ad\u30ed\u30d0\u30a4\u30c8)\u3001M (\u30e1\u30ac\u30d0\u30a4\u30c8)\u3001\u307e\u305f\u306f G (\u30ae\u30ac\u30d0\u30a4\u30c8) \u3092\u4ed8\u3051\u305f\u5f62\u3067\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      // {0} = filename
      {"ERRM_FILE_EXISTS", "\u30d5\u30a1\u30a4\u30eb '{0}' \u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u65b0\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      // {0} = filename
      {"ERRM_FILE_DOES_NOT_EXIST", "\u30d5\u30a1\u30a4\u30eb '{0}' \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u65e2\u5b58\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},

      {"ERRM_CLIPBOARD_INACCESSIBLE", "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306f\u73fe\u5728\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u5225\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u4f7f\u7528\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"ERRM_COPY_FAILED", "\u9078\u629e\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u30b3\u30d4\u30fc\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ERRM_PASTE_FAILED", "\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u304b\u3089\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8cbc\u308a\u4ed8\u3051\u3089\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ERRM_GET_SCRIPT_FAILED", "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u78ba\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

      {"ERRM_INVALID_SCALE", "\u4f4d\u53d6\u308a\u306b\u306f\u7cbe\u5ea6\u4ee5\u4e0b\u306e\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"ERRM_INVALID_TIMESTAMP_INCREMENT", "\u30bf\u30a4\u30e0\u30b9\u30bf\u30f3\u30d7\u30a4\u30f3\u30af\u30ea\u30e1\u30f3\u30c8\u306f 1 \u301c 60,000,000 \u306e\u7bc4\u56f2\u5185\u306e\u6570\u5024\u3067\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      {"ERRM_INVALID_DATABASE_FILENAME", "Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u306b\u306f\u30bb\u30df\u30b3\u30ed\u30f3\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"ERRM_INVALID_CERT_FILENAME", "\u4fe1\u983c\u3067\u304d\u308b\u8a3c\u660e\u66f8\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},
      {"ERRM_INVALID_IDENTITY_FILENAME", "\u8eab\u5143\u8a3c\u660e\u66f8\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},

      {"ERRM_INVALID_DATABASE_ID", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 ID \u306b\u306f\u6b63\u306e\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"ERRM_INVALID_DATABASE_ID_2", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9 ID \u306b\u306f 9,223,372,036,854,775,807 \u4ee5\u4e0b\u306e\u6570\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      {"ERRM_INVALID_XML_FILE", "XML \u30d5\u30a1\u30a4\u30eb\u3078\u306e\u6709\u52b9\u306a\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"ERRM_INVALID_SQL_FILE", "SQL \u30b3\u30de\u30f3\u30c9\u30d5\u30a1\u30a4\u30eb\u3078\u306e\u6709\u52b9\u306a\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      // {0} = directory name
      {"ERRM_DIRECTORY_DO_NOT_EXIST", "\u6307\u5b9a\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea '{0}' \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

      {"ERRM_INVALID_WCE", "\u3053\u306e\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3067\u306f\u3001wce: \u3067\u59cb\u307e\u308b\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002CE \u30c7\u30d0\u30a4\u30b9\u4e0a\u306b\u306a\u3044\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001\u7d76\u5bfe\u30d1\u30b9\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      {"ERRM_INVALID_BACKUP_FILENAME", "Ultra Light \u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u304c\u7121\u52b9\u3067\u3059\u3002"},

      {"DATABASE_ERRM_SET_OPTION_FAILED", "\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30c6\u30fc\u30d6\u30eb\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30c6\u30fc\u30d6\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_RENAME_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30c6\u30fc\u30d6\u30eb\u540d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u64cd\u4f5c\u3092\u884c\u3046\u306b\u306f\u3001\u30c6\u30fc\u30d6\u30eb\u304c\u7a7a\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"TABLE_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30c6\u30fc\u30d6\u30eb\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30c6\u30fc\u30d6\u30eb\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_TABLE_NAME_EMPTY", "\u30c6\u30fc\u30d6\u30eb\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TABLE_ERRM_NAME_EXISTS_TABLE", "\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30c6\u30fc\u30d6\u30eb\u306f\u3001\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
      {"TABLE_ERRM_CREATE_PKEY_FAILED", "\u30c6\u30fc\u30d6\u30eb\u306e\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_DELETE_PKEY_FAILED", "\u30c6\u30fc\u30d6\u30eb\u306e\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"TABLE_ERRM_CHANGE_PKEY_FAILED", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u30c6\u30fc\u30d6\u30eb\u306f\u30c7\u30fc\u30bf\u3092\u6301\u3064\u3053\u3068\u304c\u3067\u304d\u305a\u3001\u305d\u306e\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u53c2\u7167\u3059\u308b\u4ed6\u306e\u30c6\u30fc\u30d6\u30eb\u3092\u6301\u3064\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002"},
      {"PKEY_CHANGE_CONFIRM", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u8a2d\u5b9a\u3059\u308b\u3068\u3001\u30c6\u30fc\u30d6\u30eb\u304c\u524a\u9664\u3055\u308c\u3001\u518d\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u30c7\u30fc\u30bf (\u540c\u671f\u304c\u4fdd\u7559\u3055\u308c\u3066\u3044\u308b\u5909\u66f4\u3092\u542b\u3080) \u306f\u5931\u308f\u308c\u307e\u3059\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b ?"},
      {"PKEY_DROP_DATA_CONFIRM", "\u30c6\u30fc\u30d6\u30eb\u306b\u306f\u30c7\u30fc\u30bf\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u30c7\u30fc\u30bf\u3092\u524a\u9664\u3057\u3066\u51e6\u7406\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b ?"},
      // P] dialog title
      {"PKEY_CHANGE_TITLE", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u8a2d\u5b9a"},

      {"TABLE_ERRM_NO_COLUMNS", "\u30ab\u30e9\u30e0\u3092 1 \u3064\u4ee5\u4e0a\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TABLE_ERRM_CANT_DELETE_ALL_EXISTING_COLUMNS", "\u3059\u3079\u3066\u306e\u65e2\u5b58\u306e\u30ab\u30e9\u30e0\u3092\u30c6\u30fc\u30d6\u30eb\u304b\u3089\u524a\u9664\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u6700\u521d\u306b\u65b0\u3057\u3044\u30ab\u30e9\u30e0\u3092\u8ffd\u52a0\u3057\u3066\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u5909\u66f4\u3092\u4fdd\u5b58\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      {"TABLE_ERRM_LOAD_ROW_COUNT_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30c6\u30fc\u30d6\u30eb\u306e\u30ed\u30fc\u6570\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

      {"TABLE_ERRM_PASTE_NO_PRIMARY_KEY", "\u8cbc\u308a\u4ed8\u3051\u64cd\u4f5c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30c6\u30fc\u30d6\u30eb\u306b\u3001\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u30ab\u30e9\u30e0\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},

      // ---- COLUMN ERROR MESSAGES ----
      {"COLUMN_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30ab\u30e9\u30e0\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      // {0} = column name
      {"COLUMN_ERRM_CREATE_FAILED", "\u30ab\u30e9\u30e0 '{0}' \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      // {0} = column name
      {"COLUMN_ERRM_MODIFY_FAILED", "\u30ab\u30e9\u30e0 '{0}' \u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      // {0} = column name
      {"COLUMN_ERRM_DELETE_FAILED", "\u30ab\u30e9\u30e0 '{0}' \u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"COLUMN_ERRM_NAME_EMPTY", "\u30ab\u30e9\u30e0\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"COLUMN_ERRM_NAME_EXISTS", "\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30ab\u30e9\u30e0\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
      {"COLUMN_ERRM_DATATYPE_EMPTY", "\u30c7\u30fc\u30bf\u578b\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"COLUMN_ERRM_DATATYPE_INVALID", "\u6709\u52b9\u306a Ultra Light \u306e\u30c7\u30fc\u30bf\u578b\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // ---- PRIMARY KEY ERROR MESSAGES ----
      {"PKEY_ERRM_NO_PRIMARY_KEY", "\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u306e\u30ab\u30e9\u30e0\u304c 1 \u3064\u4ee5\u4e0a\u5fc5\u8981\u3067\u3059\u3002"},
      {"PKEY_ERRM_NO_APPROPRIATE_COLUMN", "\u9069\u5207\u306a\u30ab\u30e9\u30e0\u304c\u306a\u3044\u305f\u3081\u3001\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u306f\u30d7\u30e9\u30a4\u30de\u30ea\u30ad\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002"},

      // ---- FOREIGN KEY ERROR MESSAGES ----
      {"FKEY_ERRM_LOAD_SET_FAILED", "\u5916\u90e8\u30ad\u30fc\u306e\u30bb\u30c3\u30c8\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"FKEY_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5916\u90e8\u30ad\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"FKEY_ERRM_NAME_EMPTY", "\u5916\u90e8\u30ad\u30fc\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // ---- UNIQUE CONSTRAINT ERROR MESSAGES ----
      {"UNIQUE_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u4e00\u610f\u6027\u5236\u7d04\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"UNIQUE_ERRM_ALL_COLUMNS_ALLOW_NULLS", "\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306e\u3059\u3079\u3066\u306e\u30ab\u30e9\u30e0\u3067 NULL \u304c\u8a31\u53ef\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u306f\u4e00\u610f\u6027\u5236\u7d04\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002"},

      // ---- INDEX ERROR MESSAGES ----
      {"INDEX_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"INDEX_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"INDEX_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"INDEX_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"INDEX_ERRM_NAME_EMPTY", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"INDEX_ERRM_NAME_EXISTS", "\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u307e\u305f\u306f\u5236\u7d04\u306f\u3001\u3053\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
      // {0} = index name
      {"INDEX_ERRM_VALIDATE_FAILED", "\u30a4\u30f3\u30c7\u30c3\u30af\u30b9 '{0}' \u306e\u691c\u8a3c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

      // ---- CONSTRAINT ERROR MESSAGES ----
      {"CONSTRAINT_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u5236\u7d04\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"CONSTRAINT_ERRM_NAME_EMPTY", "\u5236\u7d04\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // ---- INDEX COLUMN ERROR MESSAGES ----
      {"INDEXCOL_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30ab\u30e9\u30e0\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

      // ---- USER ERROR MESSAGES ----
      {"USER_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30e6\u30fc\u30b6\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"USER_ERRM_NAME_EXISTS_USER", "\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30e6\u30fc\u30b6\u306f\u3001\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
      {"USER_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30e6\u30fc\u30b6\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"USER_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30e6\u30fc\u30b6\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"USER_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30e6\u30fc\u30b6\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"USER_ERRM_TOO_MANY_UIDS", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u542b\u307e\u308c\u308b\u30e6\u30fc\u30b6\u304c\u591a\u3059\u304e\u307e\u3059\u3002"},
      {"USER_ERRM_UID_PWD_TOO_LONG", "\u30e6\u30fc\u30b6\u540d\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u9577\u3059\u304e\u307e\u3059\u3002"},
      {"USER_ERRM_UID_PWD_INVALID", "\u30e6\u30fc\u30b6\u540d\u307e\u305f\u306f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u7121\u52b9\u3067\u3059\u3002"},

      // ---- PUBLICATION ERROR MESSAGES ----
      {"PUB_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_PASTE_ASA_ARTICLE_FAILED", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u3092\u8cbc\u308a\u4ed8\u3051\u3089\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_PASTE_ASA_PUB_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u8cbc\u308a\u4ed8\u3051\u3089\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"PUB_ERRM_NAME_EMPTY", "\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"PUB_ERRM_NAME_AND_OWNER_EXISTS", "\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
      {"PUB_ERRM_NO_TABLES", "\u30c6\u30fc\u30d6\u30eb\u3092 1 \u3064\u4ee5\u4e0a\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

      // ---- ARTICLE ERROR MESSAGES ----
      {"ARTICLE_ERRM_LOAD_SET_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306e\u30bb\u30c3\u30c8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ARTICLE_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ARTICLE_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ARTICLE_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"ARTICLE_ERRM_ARTICLE_EXISTS", "\u6307\u5b9a\u3057\u305f\u30c6\u30fc\u30d6\u30eb\u306e\u30a2\u30fc\u30c6\u30a3\u30af\u30eb\u306f\u3001\u3053\u306e\u30d1\u30d6\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},

      // ---- SYNCHRONIZATION PROFILE ERROR MESSAGES ----
      {"SYNCPROF_ERRM_DELETE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"SYNCPROF_ERRM_MODIFY_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4fee\u6b63\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"SYNCPROF_ERRM_CREATE_FAILED", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
      {"SYNCPROF_ERRM_NAME_EXISTS", "\u6307\u5b9a\u3057\u305f\u540d\u524d\u306e\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},

      // ========================================================================
      // 25.Utilities Description
      // ========================================================================
      // 25.1.1.create database utility
      {"UTILITY_DESC_CREATE_DATABASE", "\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      // 25.1.2.Load Database Utility
      {"UTILITY_DESC_LOAD_DATABASE", "XML \u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30c7\u30fc\u30bf\u3092\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002"},
      // 25.1.3.Synchronize Database Utility
      {"UTILITY_DESC_SYNC_DATABASE", "Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u540c\u671f\u3057\u307e\u3059\u3002"},
      // 25.1.4.Unload Database Utility
      {"UTILITY_DESC_UNLOAD_DATABASE", "XML \u30d5\u30a1\u30a4\u30eb\u3001SQL \u30b3\u30de\u30f3\u30c9\u30d5\u30a1\u30a4\u30eb\u3001\u307e\u305f\u306f\u5225\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30a2\u30f3\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002"},
      // 25.2.1.Extract Database Utility
      {"UTILITY_DESC_EXTRACT_DATABASE", "SQL Anywhere \u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089 Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u62bd\u51fa\u3057\u307e\u3059\u3002"},
      // 25.2.2.validate Database Utility
      {"UTILITY_DESC_VALIDATE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5185\u5bb9\u3092\u691c\u8a3c\u3057\u3001\u7834\u640d\u3057\u3066\u3044\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u307e\u3059\u3002"},
      // 25.2.3.erase Database Utility
      {"UTILITY_DESC_ERASE_DATABASE", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u6d88\u53bb\u3057\u307e\u3059\u3002"},
      // 25.2.4.open Interactive SQL
      {"UTILITY_DESC_OPEN_INTERACTIVE_SQL", "Interactive SQL \u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u958b\u304d\u307e\u3059\u3002"},

      // ---- Mics Queries ----
      {"QUES_CONFIRM_CREATE_DIRECTORY", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea '{0}' \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u4f5c\u6210\u3057\u307e\u3059\u304b ?"},

      // ---- Database Connection plugin's dialog titles ----
      {"WINT_EDIT_CONNECTION_PROFILE", "\u63a5\u7d9a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7de8\u96c6"},

      // ---- Miscellaneous strings ----

      // NB] This string should not be internationalised for most locales.
      // It should be properly internationalised for some.
      {"SUBT_COPY_SUFFIX", "_copy"},

      {"TOTD_ER_DIAGRAM_DETAILS", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e [ER \u56f3] \u8a73\u7d30\u30bf\u30d6\u3092\u4f7f\u7528\u3059\u308b\u3068\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30c6\u30fc\u30d6\u30eb\u95a2\u4fc2\u3092\u691c\u67fb\u3067\u304d\u307e\u3059\u3002"},
      {"TOTD_SYNC_PROFILES", "Ultra Light \u3067\u306f\u3001Mobile Link \u7d4c\u7531\u306e\u540c\u671f\u3092\u8a2d\u5b9a\u3067\u304d\u308b\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u3059\u3002Sybase Central \u3067 Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u5f8c\u3001[\u540c\u671f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb] \u30d5\u30a9\u30eb\u30c0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TOTD_VALIDATE", "Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u691c\u8a3c\u3059\u308b\u305f\u3081\u306b\u3001Sybase Central \u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u691c\u8a3c\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u691c\u8a3c\u30aa\u30d7\u30b7\u30e7\u30f3\u306f [\u30c4\u30fc\u30eb] \u30e1\u30cb\u30e5\u30fc\u304b\u3089\u9078\u629e\u3067\u304d\u307e\u3059\u3002"},
      {"TOTD_TEXT_COMPLETION", "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u5f37\u8abf\u8868\u793a\u6a5f\u80fd\u3092\u6301\u3064 SQL \u30a8\u30c7\u30a3\u30bf (Interactive SQL \u5185\u306b\u3042\u308a\u307e\u3059) \u306b\u3001SQL \u6587\u3092\u4f5c\u6210\u3067\u304d\u308b\u30c6\u30ad\u30b9\u30c8\u88dc\u5b8c\u5165\u529b\u6a5f\u80fd\u304c\u3042\u308a\u307e\u3059\u3002"},
      {"TOTD_SEARCH_DB", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e SQL \u3067\u6307\u5b9a\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u307e\u305f\u306f\u6587\u5b57\u5217\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u691c\u7d22\u3067\u304d\u307e\u3059\u3002\u691c\u7d22\u3092\u958b\u59cb\u3059\u308b\u306b\u306f\u3001Sybase Central \u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u691c\u7d22\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
      {"TOTD_EVENTS", "Ultra Light \u3067\u306f\u3001\u30a4\u30d9\u30f3\u30c8\u3068\u901a\u77e5\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u308c\u3092\u4f7f\u7528\u3057\u3066\u3001\u7279\u5b9a\u306e\u30a4\u30d9\u30f3\u30c8\u304c\u767a\u751f\u3057\u305f\u3053\u3068\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u901a\u77e5\u3057\u305f\u308a\u3001Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u9593\u3067\u901a\u4fe1\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},
      {"TOTD_INDEXES_FOLDER", "[\u30a4\u30f3\u30c7\u30c3\u30af\u30b9] \u30d5\u30a9\u30eb\u30c0\u3067\u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185\u306e\u3059\u3079\u3066\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9 (\u30d7\u30e9\u30a4\u30de\u30ea\u304a\u3088\u3073\u5916\u90e8\u30ad\u30fc\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u3001\u4e00\u610f\u6027\u5236\u7d04\u3092\u542b\u3080) \u3092\u8868\u793a\u3067\u304d\u307e\u3059\u3002"},
      {"TOTD_SYNC_STMT", "SQL \u306e SYNCHRONIZE \u6587\u3092\u5b9f\u884c\u3057\u3066 Ultra Light \u306e\u540c\u671f\u3092\u958b\u59cb\u3067\u304d\u307e\u3059\u3002"},
      {"TOTD_ISO_LEVELS", "Ultra Light \u3067\u306f\u3001\u4ed6\u306e\u63a5\u7d9a\u304b\u3089\u30b3\u30df\u30c3\u30c8\u3055\u308c\u305f\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u307f\u8868\u793a\u3055\u308c\u307e\u3059\u3002\u7279\u5b9a\u306e\u63a5\u7d9a\u3067\u3001\u4ed6\u306e\u63a5\u7d9a\u3067\u306e\u30b3\u30df\u30c3\u30c8\u3055\u308c\u3066\u3044\u306a\u3044\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u8868\u793a\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b\u306b\u306f\u3001SQL \u306e SET OPTION \u6587\u3092\u4f7f\u7528\u3057\u3066\u3001\u72ec\u7acb\u6027\u30ec\u30d9\u30eb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002"},
      {"TOTD_AUTO_UPGRADE", "Ultra Light 16 \u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3092\u4f7f\u7528\u3057\u3066\u4f5c\u6210\u3055\u308c\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002\u65b0\u3057\u304f\u4f5c\u6210\u3055\u308c\u305f\u30d0\u30fc\u30b8\u30e7\u30f3 16 Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30c7\u30fc\u30bf\u3092\u30ed\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002[\u30c4\u30fc\u30eb] \u30e1\u30cb\u30e5\u30fc\u3067\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ed\u30fc\u30c9\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u63a2\u3057\u307e\u3059\u3002"},
      {"TOTD_DATATYPES", "Ultra Light \u3067\u306f\u3001\u7a7a\u9593\u30c7\u30fc\u30bf (\u30dd\u30a4\u30f3\u30c8\u5024\u306e\u307f) \u3092\u683c\u7d0d\u3059\u308b\u305f\u3081\u306b ST_Geometry \u30c7\u30fc\u30bf\u578b\u3001\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u30aa\u30d5\u30bb\u30c3\u30c8\u4ed8\u304d\u306e\u6642\u523b\u3092\u683c\u7d0d\u3059\u308b\u305f\u3081\u306b TIMESTAMP WITH TIME ZONE \u30c7\u30fc\u30bf\u578b\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u3059\u3002\u30aa\u30d5\u30bb\u30c3\u30c8\u306f\u3001\u5354\u5b9a\u4e16\u754c\u6642 (UTC) \u306b\u5bfe\u3057\u3066\u524d\u5f8c\u3057\u3066\u3044\u308b\u6642\u9593\u6570\u3068\u5206\u6570\u3092\u8868\u3057\u307e\u3059\u3002"},
      {"TOTD_CREATE_IF_NOT_EXISTS", "Ultra Light \u3067\u306f\u3001\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5b58\u5728\u3057\u306a\u3044\u5834\u5408\u306b\u4f5c\u6210\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b\u76ee\u7684\u3067\u306e\u307f SQL \u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b9\u30ad\u30fc\u30de\u306e\u4f5c\u6210\u306b\u3064\u3044\u3066\u306f\u3001\u300eUltra Light SQL \u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u300f\u306e IF NOT EXISTS \u53e5\u306e\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TOTD_DROP_IF_EXISTS", "Ultra Light \u3067\u306f\u3001\u5b58\u5728\u3057\u3066\u3044\u308b\u5834\u5408\u306b\u3060\u3051\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3059\u308b\u305f\u3081\u306e SQL \u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b9\u30ad\u30fc\u30de\u306e\u524a\u9664\u306b\u3064\u3044\u3066\u306f\u3001\u300eUltra Light SQL \u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u300f\u306e IF EXISTS \u53e5\u306e\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TOTD_COUNT_UPLOAD", "Ultra Light \u3067\u306f\u3001\u6b21\u56de\u306e\u540c\u671f\u3067\u30a2\u30c3\u30d7\u30ed\u30fc\u30c9\u3055\u308c\u308b\u884c\u6570\u3092\u52b9\u7387\u7684\u306b\u30ab\u30a6\u30f3\u30c8\u3059\u308b\u305f\u3081\u306e SQL \u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002count_upload_rows SQL \u95a2\u6570\u306e\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
      {"TOTD_CENTRAL_ADMIN", "\u5c55\u958b\u3057\u305f Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5bfe\u3059\u308b\u7ba1\u7406\u30bf\u30b9\u30af\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001Sybase Central \u7528\u306e Mobile Link \u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002"},
      {"TOTD_ULTRALITEJ", "Ultra LightJ \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092 Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\u4f5c\u6210\u3059\u308b\u306b\u306f\u3001Ultra Light \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092 XML \u306b\u30a2\u30f3\u30ed\u30fc\u30c9\u3057\u305f\u4e0a\u3067\u3001ULJLOAD \u30b3\u30de\u30f3\u30c9\u30e9\u30a4\u30f3\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u3092\u4f7f\u7528\u3057\u3066\u3001\u5bfe\u5fdc\u3059\u308b Ultra LightJ \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
      {"TOTD_PLATFORMS", "Ultra Light \u306f\u3001iPhone\u3001Android\u3001Windows Mobile\u3001Linux\u3001Windows \u30c7\u30b9\u30af\u30c8\u30c3\u30d7\u3067\u52d5\u4f5c\u3057\u307e\u3059\u3002Ultra LightJ \u306f\u3001Blackberry \u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3067\u52d5\u4f5c\u3059\u308b\u3088\u3046\u8a2d\u8a08\u3055\u308c\u305f\u3001Ultra Light \u306b\u57fa\u3065\u304f pure Java \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u3059\u3002"},
  };

   /**
    * Returns the static contents array itself, not a copy. ListResourceBundle reads these rows to
    * build the lookup behind getString and getKeys, so adding, removing or renaming a row here
    * changes what every caller of this bundle can resolve under the Japanese locale.
    */
   public Object[][] getContents() {return contents;}
}
