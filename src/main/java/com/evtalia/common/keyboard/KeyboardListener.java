/*
 * Callback contract for the keypad views: onNumberClick and onBackClick must be implemented, the
 * other callbacks default to doing nothing, and each isEnabled method defaults to true, so symbol
 * keys start enabled.
 */
package com.evtalia.common.keyboard;

import androidx.annotation.NonNull;

import com.evtalia.common.keyboard.contacts.ContactData;

public interface KeyboardListener {

    default void onSelectContact(@NonNull ContactData contact){}

    void onNumberClick(String number);

    default void onSymbolsClick(String symbols){}

    default void onKeyDown(){}

    void onBackClick();

    default boolean isEnabledPoint(){
        return true;
    }

    default boolean isEnabledMinus(){
        return true;
    }

    default boolean isEnabledComma(){
        return true;
    }

    default boolean isEnabledLine(){
        return true;
    }
}
