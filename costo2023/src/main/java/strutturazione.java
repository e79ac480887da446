/**
 * Groups numeric codes as public byte instance fields, read through an object of this class.
 * Thirty-six type-name constants each take one value from 1 to 36, from TINYINT at 1 to
 * GEOMETRYCOLLECTION at 36, so each code maps to one name. Two more groups give column positions,
 * starting at 1, for a six-column and a nine-column result layout.
 */
public class strutturazione {

    //--- 36 tipi

    public byte K_BIGINT = 5;
    public byte K_BINARY = 27;

    public byte K_BIT = 26;

    public byte K_BLOB = 17;

    public byte K_CHAR = 14;
    public byte K_DATE = 9;
    public byte K_DATETIME = 10;
    public byte K_DECIMAL = 8;
    public byte K_DOUBLE = 7;
    public byte K_ENUM = 20;
    public byte K_FLOAT = 6;
    public byte K_GEOMETRY = 29;

    public byte K_GEOMETRYCOLLECTION = 36;

    public byte K_INT = 4;

    //--- per i tipi Spatial
    public byte K_LINESTRING = 31;
    public byte K_LONGBLOB = 19;
    public byte K_LONGTEXT = 24;
    public byte K_MEDIUMBLOB = 18;
    public byte K_MEDIUMINT = 3;
    public byte K_MEDIUMTEXT = 23;
    public byte K_MULTILINESTRING = 34;
    public byte K_MULTIPOINT = 33;
    public byte K_MULTIPOLYGON = 35;
    public byte K_POINT = 30;
    public byte K_POLYGON = 32;

    public byte K_SET = 25;


    public byte K_SMALLINT = 2;
    public byte K_TEXT = 22;
    public byte K_TIME = 12;
    public byte K_TIMESTAMP = 11;
    public byte K_TINYBLOB = 16;
    public byte K_TINYINT = 1;
    public byte K_TINYTEXT = 21;
    public byte K_VARBINARY = 28;
    public byte K_VARCHAR = 15;
    public byte K_YEAR = 13;


    //-- questo QUERY è composto da 6 columns
    // posso quindi trottare i dati sotto
    public byte K_ID_STRUT_NAME = 1;
    public byte K_ID_STRUT_TYPE = 2;
    public byte K_ID_STRUT_NULL = 3;
    public byte K_ID_STRUT_PRIM = 4;
    public byte K_ID_STRUT_DEFA = 5;
    public byte K_ID_STRUT_AUTO = 6;

    //-- questo QUERY (FULL COLUMNS) è composto da 9 columns
    // posso quindi trottare i dati sotto
    public byte K_ID_FULL_COLUMNS_NAME = 1;
    /**
     * Compared with the six-column layout, the collation entry at 3 moves null, primary, default
     * and auto up by one (null from 3 to 4, auto from 6 to 7). Positions 8 and 9 have no
     * counterpart there.
     */
    public byte K_ID_FULL_COLUMNS_TYPE = 2;
    public byte K_ID_FULL_COLUMNS_COLLATION = 3;
    public byte K_ID_FULL_COLUMNS_NULL = 4;
    public byte K_ID_FULL_COLUMNS_PRIM = 5;
    public byte K_ID_FULL_COLUMNS_DEFA = 6;
    public byte K_ID_FULL_COLUMNS_AUTO = 7;
    public byte K_ID_FULL_COLUMNS_PRIVILEGI = 8;
    public byte K_ID_FULL_COLUMNS_NOTA = 9;

}
