/*
 * Holds shared string keys and code strings plus int constants; because they are declared in an
 * interface, every field is implicitly public, static and final.
 */
package d.k.a.constants;

public  interface ExtraKeys {

    String titleKey = "title";
    String missiveIdKey = "missive_id";
    String authenticateTypeKey = "authenticate_type";
    String authenticateResponseKey = "authenticate_response";
    String zeroCode="0";
    String oneCode="1";
    String twoCode="2";


    String finishTagKey = "finishTag";
    String authTagKey = "Auth_tag";
    String readTagKey = "read_TAG";
    String spAreaListKey = "sp_area_list";

    int typeTwo = 2;
    int typeOne = 1;
    int typeThree = 3;
    int noneValue = -1;
    int timeoutMillis = 1000;
}
