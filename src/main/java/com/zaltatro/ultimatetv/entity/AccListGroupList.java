package com.zaltatro.ultimatetv.entity;

import java.util.List;

/**
 * The hot-accompaniment groups that head the hot list page.
 */
public class AccListGroupList {
    public List<TopListGroupList.Group> groups;

    public List<TopListGroupList.Group> getGroups() {
        return groups;
    }
}
