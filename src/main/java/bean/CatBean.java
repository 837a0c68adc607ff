/*
 * Serializable category record whose cat, count and cat_id strings are set directly.
 */
package bean;

import java.io.Serializable;

public class CatBean implements Serializable {


    public String cat, count, cat_id;


    public CatBean(){

    }
}
