/*
 * Serializable holder for an ad's name, banner_id and inter_id strings.
 */
package bean;

import java.io.Serializable;

public class AdsBean implements Serializable {

    public String name, banner_id, inter_id;


    public AdsBean() {

    }
}
