/*
 * Serializable, mutable pair of two strings, xh and xu, with value equality. equals and hashCode
 * compare each field with String.equals and count two nulls in the same field as equal, so equal
 * models always produce the same hash.
 */
package app.core;

import java.io.Serializable;

public final class UidResultModel implements Serializable {
    public String xh;
    public String xu;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public UidResultModel(){
    }
    public UidResultModel(String xh, String xu) {
        this.xh = xh;
        this.xu = xu;
    }

    public String getXh() {
        return this.xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXu() {
        return this.xu;
    }

    public void setXu(String xu) {
        this.xu = xu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UidResultModel)) {
            return false;
        } else {
            UidResultModel that = (UidResultModel)o;
            if (this.getXh() != null) {
                if (!this.getXh().equals(that.getXh())) {
                    return false;
                }
            } else if (that.getXh() != null) {
                return false;
            }

            if (this.getXu() != null) {
                return this.getXu().equals(that.getXu());
            } else {
                return that.getXu() == null;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0; for example, xh null and xu "a" gives 31 * 0 + "a".hashCode() = 97.
        int result = this.getXh() != null ? this.getXh().hashCode() : 0;
        result = 31 * result + (this.getXu() != null ? this.getXu().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UIDResultModel{xh='" + this.xh + '\'' + ", xu='" + this.xu + '\'' + '}';

    }
}
