/*
 * Holds one category: its name, the list of GIF URLs it shows and whether it is unlocked, and
 * passes these between components as a Parcelable. The parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them. The fixed cost is not parcelled, because every
 * instance gets the same value anyway.
 */
package melsafen.simontox.simontok.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Entity for category
 * Normal entity with some methods like all entity
 * has constructor with all params
 */

public class Category implements Parcelable {

    /**
     * Coin price that CategoryListFragment compares with the score before unlocking; it is the
     * same for every category.
     */
    private final int mCost = 15;

    private String mName;

    /**
     * Stored as passed in and not copied, so getUrls hands out this same list.
     */
    private ArrayList<String> mUrls;

    private boolean mIsOpen;

    public Category(String name, ArrayList<String> urls, boolean isOpen) {

        mName = name;
        mUrls = urls;
        mIsOpen = isOpen;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<String> getUrls() {
        return mUrls;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void setIsOpen(boolean flag) {
        mIsOpen = flag;
    }

    protected Category(Parcel in) {

        mName = in.readString();
        mUrls = in.createStringArrayList();
        // The flag travels as a byte, 1 for true and 0 for false, matching writeToParcel; any
        // non-zero byte reads as open.
        mIsOpen = in.readByte() != 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCost() {

        return mCost;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(mName);
        parcel.writeStringList(mUrls);
        parcel.writeByte((byte) (mIsOpen ? 1 : 0));
    }
}
