/*
 * Parcelable model holding a list of label strings, a list of numeric values and a count.
 * writeToParcel writes the labels, then the size of the values list, then each value as an int,
 * then the count, so a reader must consume them in that order. equals and hashCode both use all
 * three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcel implements ParcelableModel {

  public final List labels;
  /**
   * Elements are read as Number and written with intValue, so a Double 3.7 is stored as 3.
   */
  public final List values;
  public final int count;

  public static final Parcelable.Creator<ItemListParcel> CREATOR;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.getClass();
    parcel.writeStringList(labels);
    List values = this.values;
    // Writes the size first so a reader knows how many int entries follow.
    parcel.writeInt(values.size());
    for (Number number : (List<Number>) values) {
      parcel.writeInt(number.intValue());
    }
    parcel.writeInt(count);
  }

  static {
    // CREATOR is a ParcelCreator built with code 25, which pairs it with this model.
    CREATOR = new ParcelCreator(25);
  }

  public ItemListParcel(int count, List labels, List values) {
    super();
    StringUtils.join("", "");
    // Rejects null lists with a NullPointerException at construction rather than on a later write.
    labels.getClass();
    StringUtils.join("", "");
    values.getClass();
    this.labels = labels;
    this.values = values;
    this.count = count;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ItemListParcel)) {
      return false;
    }
    ItemListParcel otherParcel = (ItemListParcel) other;
    if (!ToolkitUtils.equalsNullable(this.labels, otherParcel.labels)) {
      return false;
    }
    if (!ToolkitUtils.equalsNullable(this.values, otherParcel.values)) {
      return false;
    }
    if (this.count != otherParcel.count) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the 31-multiplier scheme over labels, values and count, so equal objects produce
    // equal hashes.
    int result = labels.hashCode();
    result = Errors.combineHash(result * 31, 31, values);
    int i = this.count;
    int hashCode = Integer.hashCode(i);
    return result + hashCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringUtils.join("", ""));
    sb.append(this.labels);
    sb.append(StringUtils.join("", ""));
    sb.append(this.values);
    Errors.appendIntField("", "", sb, this.count);
    String result = BuilderHelper.finish(sb, "", "");
    return result;
  }
}
