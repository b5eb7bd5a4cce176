/*
 * Holds one fixed snapshot of Android device and app details as twelve public final fields, which
 * may be null. The constructor sets the fields once, and the getters that override ClientInfo read
 * them back. equals and hashCode work on all twelve fields in the same declaration order, so two
 * snapshots with matching values compare and hash alike. equals accepts any ClientInfo and reads
 * the other object through its getters rather than its fields.
 */
package app.lorritra.logging;

public final class AndroidClientInfo extends ClientInfo {
    /**
     * Every field is final and may hold null; no check or default is applied, so each getter can
     * return null.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument unchanged in the field of the same name, in parameter order; eleven of
     * the twelve are Strings, so swapped arguments still compile and must be caught by the caller.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getHardware() {
        return hardware;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    /**
     * Prints every field in declaration order, with null values shown as the text null.
     */
    public String toString() {
        return "AndroidClientInfo{" + "sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer=" + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; each check is
     * null-aware, so null matches only null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ClientInfo is accepted, not just AndroidClientInfo, and the other side is read
        // through its getters, so another subclass returning the same twelve values compares equal
        // from this side.
        if (!(o instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) o;
        Integer num = this.sdkVersion;
        // Example: this.sdkVersion is null and that.getSdkVersion() returns 28, so the right
        // branch finds a non-null value and returns false.
        if (num != null ? !num.equals(that.getSdkVersion()) : that.getSdkVersion() != null) {
            return false;
        }
        String str = this.model;
        if (str != null ? !str.equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        String str2 = this.hardware;
        if (str2 != null ? !str2.equals(that.getHardware()) : that.getHardware() != null) {
            return false;
        }
        String str3 = this.device;
        if (str3 != null ? !str3.equals(that.getDevice()) : that.getDevice() != null) {
            return false;
        }
        String str4 = this.product;
        if (str4 != null ? !str4.equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        String str5 = this.osBuild;
        if (str5 != null ? !str5.equals(that.getOsBuild()) : that.getOsBuild() != null) {
            return false;
        }
        String str6 = this.manufacturer;
        if (str6 != null ? !str6.equals(that.getManufacturer()) : that.getManufacturer() != null) {
            return false;
        }
        String str7 = this.fingerprint;
        if (str7 != null ? !str7.equals(that.getFingerprint()) : that.getFingerprint() != null) {
            return false;
        }
        String str8 = this.locale;
        if (str8 != null ? !str8.equals(that.getLocale()) : that.getLocale() != null) {
            return false;
        }
        String str9 = this.country;
        if (str9 != null ? !str9.equals(that.getCountry()) : that.getCountry() != null) {
            return false;
        }
        String str10 = this.mccMnc;
        if (str10 != null ? !str10.equals(that.getMccMnc()) : that.getMccMnc() != null) {
            return false;
        }
        String str11 = this.applicationBuild;
        // The last field uses the inverted test, so a match returns true directly and a mismatch
        // falls through to false.
        if (str11 != null ? str11.equals(that.getApplicationBuild()) : that.getApplicationBuild() == null) {
            return true;
        }
        return false;
    }

    /**
     * Folds the field hashes in the same order equals checks them: each step XORs the running
     * value with a field hash (0 for null) and multiplies by 1000003, letting int overflow wrap;
     * the last field is XORed without a final multiply.
     */
    public int hashCode() {
        Integer num = this.sdkVersion;
        int i = 0;
        // The seed 1000003 is XORed in before the first multiply; an sdkVersion of 0 hashes like
        // null because Integer 0 hashes to 0, while equals still tells them apart.
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.model;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.device;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.product;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.locale;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.country;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = this.applicationBuild;
        // i stays 0 when applicationBuild is null, which keeps the null-as-zero rule used for the
        // earlier fields.
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode11 ^ i;
    }
}
