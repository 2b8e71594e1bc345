/*
 * Rebuilds objects from a Parcel, choosing what to read and which type to build from the kind
 * fixed at construction. createFromParcel works in one of three ways for a kind: it reads fields
 * in a fixed order into locals, hands the parcel to the type's own constructor, or walks a
 * safe-parcel object header field by field. newArray returns an array of the type built for the
 * same kind. Kinds 0 to 28 each map to one type, and every other value, negative ones included,
 * falls to the last type in both methods, so both switches must be changed together when a kind is
 * added.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// Creates a different parcelable type for each kind.
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; it is fixed for the life of the
     * creator.
     */
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 all produce the default type.
     */
    public ParcelCreator(final int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Stays null when the parcel carries a null binder, so the holder is then built with no
        // callback.
        RemoteCallback callback = null;
        switch (this.kind) {
            case 0: {
                final RemoteCallbackHolder holder = new RemoteCallbackHolder();
                final IBinder strongBinder = parcel.readStrongBinder();
                final int binderVersion = RemoteCallbackHolders.version;
                if (strongBinder != null) {
                    // For a binder that lives in this process and has this descriptor, the local
                    // object is returned and used directly; otherwise the result is null and the
                    // binder is wrapped in a proxy that forwards calls to it.
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface(RemoteCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof RemoteCallback) {
                        callback = (RemoteCallback)queryLocalInterface;
                    }
                    else {
                        final RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        callback = proxy;
                        proxy.remote = strongBinder;
                    }
                }
                holder.callback = callback;
                return holder;
            }
            case 1: {
                final StatusBundle statusBundle = new StatusBundle();
                statusBundle.status = 0;
                // The parcel holds the code first, then the status, then the bundle; reading them
                // in any other order would swap the values.
                statusBundle.code = parcel.readInt();
                statusBundle.status = parcel.readInt();
                // This type's class loader is used to unmarshal any parcelable values kept inside
                // the bundle.
                statusBundle.extras = parcel.readBundle(StatusBundle.class.getClassLoader());
                return statusBundle;
            }
            case 2: {
                final ArrayList list = new ArrayList();
                // Each element is unmarshalled with this class loader before the whole list goes
                // into the wrapper.
                parcel.readList(list, SegmentRecord.class.getClassLoader());
                return new SegmentRecordList(list);
            }
            case 3: {
                final ArrayList list2 = new ArrayList();
                parcel.readList(list2, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionSegments(list2);
            }
            case 4: {
                // The parcel holds two longs and then an int, while the constructor takes the int
                // first, so all three values are read into locals before the call; kind 5 uses the
                // same layout.
                final long readLong = parcel.readLong();
                final long readLong2 = parcel.readLong();
                final int readInt = parcel.readInt();
                return new SegmentRecord(readInt, readLong, readLong2);
            }
            case 5: {
                final long readLong = parcel.readLong();
                final long readLong2 = parcel.readLong();
                final int readInt = parcel.readInt();
                return new SlowMotionSegment(readInt, readLong, readLong2);
            }
            case 6: {
                return new FrameRateConfig(parcel);
            }
            case 7: {
                return new FrameRateConfigV2(parcel);
            }
            case 8: {
                return new MediaFrame(parcel);
            }
            case 9: {
                return new MediaFrameV2(parcel);
            }
            case 10: {
                return new EmptyCommand();
            }
            case 11: {
                return new EmptyCommandV2();
            }
            case 12: {
                return new MediaCommand(parcel);
            }
            case 13: {
                return new MediaCommandV2(parcel);
            }
            case 14: {
                return new MediaTag(parcel);
            }
            case 15: {
                return new BinaryEntry(parcel);
            }
            case 16: {
                final String readString = parcel.readString();
                // Calling getClass on a null string throws NullPointerException, so a missing
                // first string rejects the parcel; the second string may be null and is passed
                // through as it is.
                readString.getClass();
                final String readString2 = parcel.readString();
                final String[] createStringArray = parcel.createStringArray();
                // The same null check applies to the array before it is copied into the fixed
                // list.
                createStringArray.getClass();
                final FixedList values = ImmutableLists.copyOf(createStringArray);
                return new TextEntry(readString, readString2, values);
            }
            case 17: {
                final long readLong = parcel.readLong();
                final long readLong2 = parcel.readLong();
                return new TimeRange(readLong, readLong2);
            }
            case 18: {
                final long readLong = parcel.readLong();
                final long readLong2 = parcel.readLong();
                return new TimeRangeV2(readLong, readLong2);
            }
            case 19: {
                return new PictureEntry(parcel);
            }
            case 20: {
                return new PictureEntryV2(parcel);
            }
            case 21: {
                return new StreamHeaders(parcel);
            }
            case 22: {
                return new StreamHeadersV2(parcel);
            }
            case 23: {
                return new StreamInfo(parcel);
            }
            case 24: {
                return new StreamInfoV2(parcel);
            }
            case 25: {
                // Fails fast with NullPointerException on a null parcel.
                parcel.getClass();
                final ArrayList<String> stringArrayList = parcel.createStringArrayList();
                // The layout is a string list, an element count, that many ints, and one trailing
                // int that becomes the first constructor argument; for example [list, 2, 7, 9, 4]
                // gives the ints [7, 9] and 4. A negative count makes the ArrayList constructor
                // throw IllegalArgumentException.
                final int readInt = parcel.readInt();
                final ArrayList list3 = new ArrayList(readInt);
                for (int i = 0; i != readInt; ++i) {
                    list3.add(Integer.valueOf(parcel.readInt()));
                }
                return new ItemListParcel(parcel.readInt(), stringArrayList, list3);
            }
            case 26: {
                parcel.getClass();
                // Any nonzero int reads as true. Each CardSection then reads itself from the
                // current position, so the entries are consumed strictly in sequence, as many as
                // the count says.
                final boolean b = parcel.readInt() != 0;
                final int readInt2 = parcel.readInt();
                final ArrayList list4 = new ArrayList(readInt2);
                for (int j = 0; j != readInt2; ++j) {
                    list4.add(CardSection.CREATOR.createFromParcel(parcel));
                }
                return new CardSectionList(list4, b);
            }
            case 27: {
                return new WrappedParcelable(parcel);
            }
            case 28: {
                // The returned position marks where this object's data ends; the loop reads one
                // field header at a time until it reaches that point.
                final int end = SafeParcelReader.validateObjectHeader(parcel);
                RequestHeader header = null;
                RequestBody body = null;
                RequestOptions options = null;
                while (parcel.dataPosition() < end) {
                    final int readInt3 = parcel.readInt();
                    // The low 16 bits of each header are the field id. Ids 1 to 3 fill the request
                    // parts, and every other id takes the default branch instead of stopping the
                    // loop.
                    switch ((char)readInt3) {
                        case 1: {
                            header = (RequestHeader) SafeParcelReader.createParcelable(parcel, readInt3, RequestHeader.CREATOR);
                            break;
                        }
                        case 2: {
                            body = (RequestBody) SafeParcelReader.createParcelable(parcel, readInt3, RequestBody.CREATOR);
                            break;
                        }
                        case 3: {
                            options = (RequestOptions) SafeParcelReader.createParcelable(parcel, readInt3, RequestOptions.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.A(parcel, readInt3);
                            break;
                        }
                    }
                }
                SafeParcelReader.n(parcel, end);
                // Any part whose id never appeared stays null in the request.
                final RemoteRequest request = new RemoteRequest();
                request.header = header;
                request.body = body;
                request.options = options;
                return request;
            }
            default: {
                // Reached for every kind outside 0 to 28. Strings that are absent from the parcel
                // stay null, and the flag stays false.
                final int end2 = SafeParcelReader.validateObjectHeader(parcel);
                String fieldOne = null;
                String fieldTwo = null;
                String fieldFive = null;
                String fieldFour = null;
                String fieldThree = null;
                String fieldSix = null;
                String fieldEight = null;
                boolean flagSeven = false;
                while (parcel.dataPosition() < end2) {
                    final int readInt4 = parcel.readInt();
                    // Field 7 is the only boolean; every other known id is read as a string.
                    switch ((char)readInt4) {
                        case 1: {
                            fieldOne = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 2: {
                            fieldTwo = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 3: {
                            fieldThree = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 4: {
                            fieldFour = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 5: {
                            fieldFive = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 6: {
                            fieldSix = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        case 7: {
                            flagSeven = SafeParcelReader.readBoolean(parcel, readInt4);
                            break;
                        }
                        case 8: {
                            fieldEight = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        }
                        default: {
                            SafeParcelReader.A(parcel, readInt4);
                            break;
                        }
                    }
                }
                SafeParcelReader.n(parcel, end2);
                // The constructor takes the strings in the order one, two, five, four, three, six,
                // then the flag and eight, so ids 3 and 5 swap places relative to their id order.
                return new ProfileRecord(fieldOne, fieldTwo, fieldFive, fieldFour, fieldThree, fieldSix, flagSeven, fieldEight);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of n null slots whose element type matches what createFromParcel builds
        // for the same kind.
        switch (this.kind) {
            case 0:
                return new RemoteCallbackHolder[n];
            case 1:
                return new StatusBundle[n];
            case 2:
                return new SegmentRecordList[n];
            case 3:
                return new SlowMotionSegments[n];
            case 4:
                return new SegmentRecord[n];
            case 5:
                return new SlowMotionSegment[n];
            case 6:
                return new FrameRateConfig[n];
            case 7:
                return new FrameRateConfigV2[n];
            case 8:
                return new MediaFrame[n];
            case 9:
                return new MediaFrameV2[n];
            case 10:
                return new EmptyCommand[n];
            case 11:
                return new EmptyCommandV2[n];
            case 12:
                return new MediaCommand[n];
            case 13:
                return new MediaCommandV2[n];
            case 14:
                return new MediaTag[n];
            case 15:
                return new BinaryEntry[n];
            case 16:
                return new TextEntry[n];
            case 17:
                return new TimeRange[n];
            case 18:
                return new TimeRangeV2[n];
            case 19:
                return new PictureEntry[n];
            case 20:
                return new PictureEntryV2[n];
            case 21:
                return new StreamHeaders[n];
            case 22:
                return new StreamHeadersV2[n];
            case 23:
                return new StreamInfo[n];
            case 24:
                return new StreamInfoV2[n];
            case 25:
                return new ItemListParcel[n];
            case 26:
                return new CardSectionList[n];
            case 27:
                return new WrappedParcelable[n];
            case 28:
                return new RemoteRequest[n];
            default:
                return new ProfileRecord[n];
        }
    }
}
