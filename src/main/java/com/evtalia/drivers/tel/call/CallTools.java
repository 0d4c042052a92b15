/*
 * Single shared helper for phone lookups. It reads the device contacts through the
 * ContentResolver, gets offline location and carrier names for a number through libphonenumber,
 * and checks a region name against the city_info string array. RegionalMatchAdapter uses the
 * region check to flag typed entries. The instance is built lazily by a nested holder class.
 */
package com.evtalia.drivers.tel.call;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.evtalia.drivers.tel.PhoneContact;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.lib_drivers.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CallTools {
    /**
     * Country code is fixed at 86, and getGeo and getCarrier reuse this one object, overwriting
     * its national number on each call, so input is always read as a number of that country.
     */
    private final Phonenumber.PhoneNumber mPhoneNumber = new Phonenumber.PhoneNumber().setCountryCode(86);
    private final PhoneNumberOfflineGeocoder mGeoInstance = PhoneNumberOfflineGeocoder.getInstance();
    private final PhoneNumberToCarrierMapper mCarrierInstance = PhoneNumberToCarrierMapper.getInstance();

    private CallTools() {
    }

    public static CallTools getInstance() {
        // The holder class is initialized on first access, and JVM class initialization creates
        // exactly one instance.
        return CallTools.SingletonInstance.instance;
    }

    /**
     * Returns a list, empty when the cursor is null or the query throws; for example, without
     * READ_CONTACTS the query's SecurityException is caught and logged.
     */
    public List<PhoneContact> getAllContacts() {
        List<PhoneContact> phoneInfoList = new ArrayList<>();
        try {
            ContentResolver resolver = QLAppHelper.INSTANCE.getApplication().getContentResolver();
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    int nameIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int number = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (nameIndex >= 0 || number >= 0) {
                        String name = phoneCursor.getString(nameIndex);
                        String phone = phoneCursor.getString(number);
                        phoneInfoList.add(new PhoneContact(name, phone));
                    }
                }
                phoneCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneInfoList;
    }

    /**
     * Empty input, a parse failure or an empty description all give the same fixed fallback text.
     * parseLong rejects dashes and spaces, so "138-0000" falls back. A successful lookup returns
     * the location in Chinese.
     */
    public String getGeo(String callNumber) {
        if (TextUtils.isEmpty(callNumber)) {
            return "未知归属地";
        }
        try {
            Phonenumber.PhoneNumber pbNumber = mPhoneNumber.setNationalNumber(Long.parseLong(callNumber));
            String mDescription = mGeoInstance.getDescriptionForNumber(pbNumber, Locale.CHINESE);
            if (!TextUtils.isEmpty(mDescription)) {
                callNumber = mDescription;
            } else {
                callNumber = "未知归属地";
            }
        } catch (Exception e) {
            e.printStackTrace();
            callNumber = "未知归属地";
        }
        return callNumber;
    }

    /**
     * Three English carrier names are mapped to short local names; any other value, including an
     * empty result, is returned as is. A parse failure keeps the fixed fallback text.
     */
    public String getCarrier(String callNumber) {
        if (TextUtils.isEmpty(callNumber)) {
            return "未知运营商";
        }
        String carrier = "未知运营商";
        try {
            Phonenumber.PhoneNumber pbNumber = mPhoneNumber.setNationalNumber(Long.parseLong(callNumber));
            carrier = mCarrierInstance.getNameForNumber(pbNumber, Locale.ENGLISH);
            switch (carrier) {
                case "China Mobile":
                    carrier = "移动";
                    break;
                case "China Unicom":
                    carrier = "联通";
                    break;
                case "China Telecom":
                    carrier = "电信";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carrier;
    }

    public boolean isMatchRegional(String regionalName) {
        // Loads the resource array on every call and needs an exact, case-sensitive match; a null
        // name never matches, since equals(null) is false.
        String[] result  = QLAppHelper.INSTANCE.getApplication().getResources().getStringArray(R.array.city_info);
        for (String region : result) {
            if (region.equals(regionalName)) {
                return true;
            }
        }
        return false;
    }


    public static class SingletonInstance {
        private static final CallTools instance = new CallTools();
    }
}
