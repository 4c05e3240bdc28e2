/*
 * Groups breed data with pet records: a hot breed list, breeds grouped by initial in BreedsBean, a
 * list of PetInfBean entries and one single pet record. PetKindInfBean is used both by the hot
 * list and by each group's list. The nested classes are inner classes, so each instance keeps a
 * reference to its PetKindBean.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PetKindBean implements Serializable {
    private static final long serialVersionUID = 3154526276951530791L;
    private String message;
    /**
     * All three lists start empty, and the getters hand out these same list objects, so edits made
     * through a getter change this bean.
     */
    private ArrayList<PetKindInfBean> hotBreed = new ArrayList<>();
    private ArrayList<BreedsBean> breeds = new ArrayList<>();
    private ArrayList<PetInfBean> pet_list = new ArrayList<>();
    /**
     * Not initialized, so getPet_info returns null unless a value was filled in.
     */
    private PetInfBean pet_info;

    public ArrayList<PetKindInfBean> getHotBreed() {
        return hotBreed;
    }

    public ArrayList<BreedsBean> getBreeds() {
        return breeds;
    }

    public ArrayList<PetInfBean> getPet_list() {
        return pet_list;
    }

    public PetInfBean getPet_info() {
        return pet_info;
    }

    public String getMessage() {
        return message;
    }

    public class PetKindInfBean implements Serializable {
        private static final long serialVersionUID = -3838239998357952222L;
        private String breed_id;
        private String breed_name;
        private String initials;

        public String getBreed_id() {
            return breed_id;
        }

        public String getBreed_name() {
            return breed_name;
        }

        public String getInitials() {
            return initials;
        }
    }

    public class BreedsBean implements Serializable {
        private static final long serialVersionUID = -6718990189663040909L;
        private String initial;
        /**
         * Starts empty for each group, so a group with no breeds yields an empty list rather than
         * null.
         */
        private ArrayList<PetKindInfBean> list = new ArrayList<>();

        public String getInitial() {
            return initial;
        }

        public ArrayList<PetKindInfBean> getList() {
            return list;
        }
    }
}
