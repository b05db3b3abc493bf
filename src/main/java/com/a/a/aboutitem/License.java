/*
 * Lists four software licenses and gives each its display-name string resource.
 */
package com.a.a.aboutitem;

import com.materialabout.library.R;

public enum License {

    APACHE_2,
    MIT,
    GNU_GPL_3,
    BSD;

    public int getLicenseNameRes() {
        switch (this) {
            case APACHE_2:
                return R.string.license_apache2;

            case MIT:
                return R.string.license_mit;

            case GNU_GPL_3:
                return R.string.license_gpl;

            case BSD:
                return R.string.license_bsd;
        }

        // Not reached, as all four constants are handled; Java still requires a return here.
        return -1;
    }
}
