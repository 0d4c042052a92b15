/*
 * Reads phone rows from the device contacts provider into a singleton cache and regroups them
 * under heading rows keyed by the spelling PinyinTools gives each name. getContacts loads the
 * cache lazily through getAllContacts. getAllContacts appends cursor rows to mContacts and then
 * swaps in the grouped list from getContactMap. getContactMap is public, so filtered subsets can
 * be regrouped the same way.
 */
package com.evtalia.common.keyboard.contacts;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.ArrayMap;

import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class CallTools {

    private CallTools() {
    }

    public static class SingletonInstance {
        /**
         * The holder class initialises on the first getInstance call, so the JVM builds the
         * instance lazily and only once, even across threads.
         */
        private static final CallTools instance = new CallTools();
    }

    public static CallTools getInstance() {
        return CallTools.SingletonInstance.instance;
    }

    /**
     * getContacts hands out this same list object, so every caller shares it and any change made
     * to its items.
     */
    private List<ContactData> mContacts = new ArrayList<>();

    public List<ContactData> getContacts() {
        // An empty list counts as not loaded, so when there are no phone rows the provider is
        // queried again on each call.
        if (mContacts == null || mContacts.isEmpty()) {
            mContacts = getAllContacts();
        }

        return mContacts;
    }

    private List<ContactData> getAllContacts() {
        try {
            Cursor cursor = QLAppHelper.INSTANCE.getApplication().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int displayNameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                    if (displayNameColumn < 0 && numberColumn < 0) {
                        continue;
                    }

                    String displayNameValue = cursor.getString(displayNameColumn);
                    String numberValue = cursor.getString(numberColumn);
                    mContacts.add(new ContactData(displayNameValue, numberValue));
                }

                cursor.close();
            }

            // If the query or a row read throws, the rows appended so far stay in mContacts
            // ungrouped and are returned as they are.
            mContacts = getContactMap(mContacts);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mContacts;
    }

    public List<ContactData> getContactMap(List<ContactData> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayMap<String, List<ContactData>> map = new ArrayMap<>();
        for (ContactData contact : contacts) {
            String spells = PinyinTools.getSpells(contact.getName());
            if (map.containsKey(spells)) {
                List<ContactData> list = map.get(spells);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(contact);
                map.replace(spells, list);
            } else {
                // 每个分组以一条标题项开头
                List<ContactData> list = new ArrayList<>();
                list.add(new ContactData(spells, "title", 1));
                // Every member of a group, the first included, is the original object.
                list.add(contact);
                map.put(spells, list);
            }
        }

        // Groups are flattened heading first. Names spelled x, y, x give [heading x, first, third,
        // heading y, second], with group order set by ArrayMap's iteration order.
        return map.values().stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

}
