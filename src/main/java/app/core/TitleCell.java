/*
 * A compound list-row view that shows an icon, a title and a caption, plus one optional trailing
 * control chosen by cell type: a switch, a checkbox, an arrow (optionally with a badge or a
 * title), a floating action button, or a price with a currency. Construction reads XML attributes
 * into the fields, inflates the base row, inflates the layout for the chosen type into the subtype
 * frame, looks up the views that type provides, and then pushes the field values into them.
 * Afterwards, setters and getters act only on views that were found, so a call for a control the
 * type lacks does nothing or returns null.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cab.snapp.snappuikit.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.jakewharton.rxbinding3.InitialValueObservable;
import io.reactivex.Observable;
import kotlin.Unit;

public class TitleCell extends ConstraintLayout {

    /**
     * Values of the cellType XML attribute. A normal cell gets no trailing control, because the
     * layout switch below has no case for it.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_SWITCH = 1;

    public static final int TYPE_CHECKBOX = 2;

    public static final int TYPE_ARROW = 3;

    public static final int TYPE_ARROW_BADGE = 4;

    public static final int TYPE_ARROW_TITLE = 5;
    public static final int TYPE_FAB = 6;
    public static final int TYPE_PRICE = 7;

    /**
     * Read once during construction; changing it later does not rebuild the trailing control.
     */
    public int cellType = TYPE_NORMAL;

    public Drawable icon = null;

    /**
     * -1 means no tint. iconTint, fabIconTint, arrowTint and priceColor all hold color ints that
     * use -1 for unset.
     */
    public int iconTint = -1;

    public String title = null;

    public String caption = null;

    public String arrowBadge = null;

    public String arrowTitle = null;

    public String price = null;

    /**
     * Default currency label, kept when the XML gives no currency. Because it is non-null, the
     * currency view of a price cell is filled even without an attribute.
     */
    public String currency = "\u0631\u06cc\u0627\u0644";

    public int priceColor = -1;

    public Drawable fabIcon = null;

    public int fabIconTint = -1;

    public int arrowTint = -1;

    /**
     * Container inside the base row that receives the inflated subtype layout.
     */
    public LinearLayout subtypeFrame;

    public AppCompatImageView iconView;

    public AppCompatTextView titleView;

    public AppCompatTextView captionView;

    public AppCompatTextView arrowTitleView;

    public AppCompatTextView arrowBadgeView;

    public MaterialTextView priceView;

    public MaterialTextView currencyView;

    public FloatingActionButton fabButton;

    /**
     * Each trailing view is looked up only for the cell type that has it and stays null otherwise;
     * the null checks in the setters, getters and Rx methods rely on this.
     */
    public MaterialCheckBox checkBox;

    public SwitchMaterial switchView;

    public AppCompatImageButton arrowButton;

    /**
     * Passes no attributes, so the cell keeps TYPE_NORMAL and the field defaults but still
     * inflates the base row.
     */
    public TitleCell(Context context) {
        super(context);
        applyAttributes(null);
    }

    public TitleCell(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TitleCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Runs in four ordered stages: read the attributes, inflate the layouts, find the views, apply
     * the values. Attributes must come first because cellType selects the subtype layout. Lookups
     * must follow inflation, because findViewById only sees views that are already attached.
     */
    public final void applyAttributes(@Nullable AttributeSet attrs) {
        if (attrs != null && getContext() != null) {
            // No default style attribute or style resource is passed, so only values given on the
            // tag or in its style apply.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SnappTitleCell, 0 , 0);

            // Keeps the current value, TYPE_NORMAL, when the attribute is missing.
            cellType = ta.getInt(R.styleable.SnappTitleCell_cellType, cellType);
            // -1 stands for no icon resource; the icon then stays null and the icon view is left
            // untouched.
            int iconResId = ta.getResourceId(R.styleable.SnappTitleCell_cellIcon, -1);
            if (iconResId != -1) {
                icon = AppCompatResources.getDrawable(getContext(), iconResId);
            }
            iconTint = ta.getColor(R.styleable.SnappTitleCell_cellIconTint, -1);
            // getString yields null for an absent text attribute, and a null field later leaves
            // the matching view unchanged.
            title = ta.getString(R.styleable.SnappTitleCell_cellTitle);
            caption = ta.getString(R.styleable.SnappTitleCell_cellCaption);
            arrowBadge = ta.getString(R.styleable.SnappTitleCell_cellArrowBadge);
            arrowTitle = ta.getString(R.styleable.SnappTitleCell_cellArrowTitle);
            int fabIconResId = ta.getResourceId(R.styleable.SnappTitleCell_cellFabIcon, -1);
            if (fabIconResId != -1) {
                fabIcon = AppCompatResources.getDrawable(getContext(), fabIconResId);
            }
            fabIconTint = ta.getColor(R.styleable.SnappTitleCell_cellFabIconTint, -1);
            arrowTint = ta.getColor(R.styleable.SnappTitleCell_cellArrowTint, -1);
            price = ta.getString(R.styleable.SnappTitleCell_cellPrice);
            // getString returns null when the attribute is absent. An absent currency keeps the
            // default value.
            String currencyAttr = ta.getString(R.styleable.SnappTitleCell_cellCurrency);
            if (currencyAttr != null) currency = currencyAttr;
            priceColor = ta.getColor(R.styleable.SnappTitleCell_cellPriceColor, -1);
            // Recycled only after every read, because the TypedArray must not be used after
            // recycling.
            ta.recycle();
        }

        if (getContext() != null) {
            // Inflates the base row and attaches it to this view, so the findViewById calls below
            // can reach its children.
            inflate(getContext(), R.layout.title_cell, this);
        }

        if (getContext() != null) {
            subtypeFrame = findViewById(R.id.title_cell_subtype_frame);

            LinearLayout subtypeView = null;

            // TYPE_NORMAL and unknown values match no case and leave subtypeView null, so the
            // frame keeps whatever the base layout put into it.
            switch (cellType) {
                // Plain arrow cells share the arrow-badge layout.
                case TYPE_ARROW:
                    // Inflated without attaching so that it can be added to the frame explicitly.
                    // The root of each subtype layout must be a LinearLayout, or the cast throws.
                    subtypeView =
                        (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_badge, this, false);
                    break;
                case TYPE_SWITCH:
                    subtypeView =
                        (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_switch, this, false);
                    break;
                case TYPE_CHECKBOX:
                    subtypeView =
                        (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_checkbox, this, false);
                    break;
                case TYPE_ARROW_BADGE:
                    subtypeView =
                            (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_badge, this, false);
                    break;
                case TYPE_ARROW_TITLE:
                    subtypeView =
                            (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_arrow_title, this, false);
                    break;
                case TYPE_FAB:
                    subtypeView =
                            (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_fab, this, false);
                    break;
                case TYPE_PRICE:
                    subtypeView =
                            (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.title_price, this, false);
                    break;
            }

            if (subtypeView != null) {
                // Clears the frame first, so the chosen control is the only child.
                subtypeFrame.removeAllViews();
                subtypeFrame.addView(subtypeView);
            }
        }

        if (getContext() != null) {
            iconView = findViewById(R.id.title_cell_iv);
            titleView = findViewById(R.id.title_cell_title_tv);
            captionView = findViewById(R.id.title_cell_caption_tv);

            // Lookups go through the frame, so only views of the inflated subtype are found.
            if (subtypeFrame != null) {
                if (cellType == TYPE_CHECKBOX) {
                    checkBox = subtypeFrame.findViewById(R.id.title_cb);
                } else if (cellType == TYPE_SWITCH) {
                    switchView = subtypeFrame.findViewById(R.id.title_switch);
                } else if (cellType == TYPE_ARROW) {
                    // A plain arrow cell uses the badge layout but never looks up the badge view,
                    // so arrowBadgeView stays null and any badge text is ignored.
                    arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
                } else if (cellType == TYPE_ARROW_BADGE) {
                    arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
                    arrowBadgeView = subtypeFrame.findViewById(R.id.title_arrow_badge_tv);
                    // Made visible only for the badge type. A plain arrow cell that shares this
                    // layout leaves the badge as the layout defines it.
                    arrowBadgeView.setVisibility(VISIBLE);
                } else if (cellType == TYPE_ARROW_TITLE) {
                    arrowButton = subtypeFrame.findViewById(R.id.title_arrow_ib);
                    arrowTitleView = subtypeFrame.findViewById(R.id.title_arrow_title_tv);
                    arrowTitleView.setVisibility(VISIBLE);
                } else if (cellType == TYPE_FAB) {
                    fabButton = subtypeFrame.findViewById(R.id.title_fab);
                } else if (cellType == TYPE_PRICE) {
                    priceView = subtypeFrame.findViewById(R.id.title_price_tv);
                    currencyView = subtypeFrame.findViewById(R.id.title_currency_tv);
                }
            }
        }

        if (getContext() != null) {
            if (icon != null && iconView != null) {
                if (iconTint != -1) {
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other drawables loaded from the same resource.
                    icon = icon.mutate();
                    DrawableCompat.setTint(icon, iconTint);
                }

                // The icon view is shown only when an icon exists.
                iconView.setImageDrawable(icon);
                iconView.setVisibility(VISIBLE);
            }

            if (title != null && titleView != null) {
                titleView.setText(title);
            }

            // The caption view is made visible only when a caption was given.
            if (caption != null && captionView != null) {
                captionView.setText(caption);
                captionView.setVisibility(VISIBLE);
            }

            if (arrowTitle != null && arrowTitleView != null) {
                arrowTitleView.setText(arrowTitle);
            }
            if (arrowBadge != null && arrowBadgeView != null) {
                arrowBadgeView.setText(arrowBadge);
            }
            if (price != null && priceView != null) {
                priceView.setText(price);
                // The same price color also goes to the currency text below, even when no price is
                // set.
                if (priceColor != -1) priceView.setTextColor(priceColor);
            }
            // With the default label, this always fills the currency view of a price cell.
            if (currency != null && currencyView != null) {
                currencyView.setText(currency);
                if (priceColor != -1) currencyView.setTextColor(priceColor);
            }
            if (fabIcon != null && fabButton != null) {
                // Construction tints through the button's image tint list, while setFabIcon tints
                // the drawable itself.
                if (fabIconTint != -1) fabButton.setSupportImageTintList(ColorStateList.valueOf(fabIconTint));
                fabButton.setImageDrawable(fabIcon);
            }
            // Tints the drawable the arrow button already shows from its layout.
            if (arrowButton != null && arrowTint != -1)
                DrawableCompat.setTint(arrowButton.getDrawable(), arrowTint);
        }
    }

    /**
     * Loads the resource and delegates to the Drawable overload.
     */
    public void setIcon(@DrawableRes int iconResId) {
        if (getContext() == null) {
            return;
        }

        setIcon(AppCompatResources.getDrawable(getContext(), iconResId));
    }

    /**
     * Unlike construction, this applies no tint and shows the icon view even for a null drawable.
     */
    public void setIcon(@Nullable Drawable iconDrawable) {
        if (getContext() == null) {
            return;
        }

        if (iconView != null) {
            iconView.setImageDrawable(iconDrawable);
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setTitle(@StringRes int titleResId) {
        if (getContext() == null) {
            return;
        }

        setTitle(getContext().getString(titleResId));
    }

    /**
     * Besides setting the text, this makes the title view visible.
     */
    public void setTitle(@Nullable String title) {
        if (getContext() == null) {
            return;
        }

        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }

    public void setCaption(@StringRes int captionResId) {
        if (getContext() == null) {
            return;
        }

        setCaption(getContext().getString(captionResId));
    }

    public void setCaption(@Nullable String caption) {
        if (getContext() == null) {
            return;
        }

        if (captionView != null) {
            captionView.setText(caption);
            captionView.setVisibility(VISIBLE);
        }
    }

    public void setArrowTitle(@StringRes int arrowTitleResId) {
        if (getContext() == null) {
            return;
        }

        setArrowTitle(getContext().getString(arrowTitleResId));
    }

    public void setArrowTitle(@Nullable String arrowTitle) {
        if (getContext() == null) {
            return;
        }

        if (arrowTitleView != null) {
            arrowTitleView.setText(arrowTitle);
            arrowTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Changes only the text; visibility and color stay as they are.
     */
    public void setPrice(String price) {
        if (getContext() == null) {
            return;
        }

        if (priceView != null) {
            priceView.setText(price);
        }
    }

    public void setCurrency(String currency) {
        if (getContext() == null) {
            return;
        }

        if (currencyView != null) {
            currencyView.setText(currency);
        }
    }

    /**
     * Takes a color resource id, not a color int like priceColor, and resolves it through the
     * context. It does nothing unless both the price view and the currency view exist.
     */
    public void setPriceColor(@ColorRes int priceColor) {
        if (getContext() == null) {
            return;
        }

        if (priceView != null && currencyView != null) {
            priceView.setTextColor(ContextCompat.getColor(getContext(), priceColor));
            currencyView.setTextColor(ContextCompat.getColor(getContext(), priceColor));
        }
    }

    public void setArrowBadge(@StringRes int arrowBadgeResId) {
        if (getContext() == null) {
            return;
        }

        setArrowBadge(getContext().getString(arrowBadgeResId));
    }

    /**
     * Also makes the badge visible, but only badge cells have this view; for every other type the
     * call does nothing.
     */
    public void setArrowBadge(@Nullable String arrowBadge) {
        if (getContext() == null) {
            return;
        }

        if (arrowBadgeView != null) {
            arrowBadgeView.setText(arrowBadge);
            arrowBadgeView.setVisibility(VISIBLE);
        }
    }

    public void setFabIcon(@DrawableRes int fabIconResId) {
        if (getContext() == null) {
            return;
        }

        // The resource is loaded only when a floating action button exists.
        if (fabButton != null) setFabIcon(AppCompatResources.getDrawable(getContext(), fabIconResId));
    }

    public void setFabIcon(Drawable fabIconDrawable) {
        if (getContext() == null) {
            return;
        }

        if (fabButton != null) {
            // Tints the passed drawable in place with the XML tint; without a tint, the drawable
            // keeps its own colors.
            if (fabIconTint != -1) DrawableCompat.setTint(fabIconDrawable, fabIconTint);
            fabButton.setImageDrawable(fabIconDrawable);
        }
    }


    /**
     * Returns null unless this is a checkbox cell; otherwise it returns an observable of the
     * checkbox's checked state.
     */
    @Nullable
    public InitialValueObservable<Boolean> checkboxChange() {
        if (getContext() != null && checkBox != null) {
            return CompoundButtonRx.checkedChanges(checkBox);
        }

        return null;
    }

    /**
     * Returns null unless this is a switch cell.
     */
    @Nullable
    public InitialValueObservable<Boolean> switchChange() {
        if (getContext() != null && switchView != null) {
            return CompoundButtonRx.checkedChanges(switchView);
        }

        return null;
    }

    /**
     * Null for every type except the arrow, arrow-badge and arrow-title cells, which are the only
     * ones that look up the arrow button.
     */
    @Nullable
    public Observable<Unit> arrowClick() {
        if (getContext() != null && arrowButton != null) {
            return ViewClicks.clicks(arrowButton);
        }

        return null;
    }

    /**
     * Reads the text back from the view rather than from the title field, so text set through
     * setTitle is returned too; returns null when the view is missing.
     */
    @Nullable
    public String getTitle() {
        if (getContext() != null && titleView != null && titleView.getText() != null) {
            return titleView.getText().toString();
        }

        return null;
    }

    @Nullable
    public String getCaption() {
        if (getContext() != null && captionView != null && captionView.getText() != null) {
            return captionView.getText().toString();
        }

        return null;
    }

    @Nullable
    public String getArrowBadge() {
        if (getContext() != null && arrowBadgeView != null && arrowBadgeView.getText() != null) {
            return arrowBadgeView.getText().toString();
        }

        return null;
    }

    @Nullable
    public String getArrowTitle() {
        if (getContext() != null && arrowTitleView != null && arrowTitleView.getText() != null) {
            return arrowTitleView.getText().toString();
        }

        return null;
    }

    /**
     * Returns the drawable on screen; when an XML tint was set, that is the mutated, tinted
     * drawable.
     */
    @Nullable
    public Drawable getIcon() {
        if (getContext() != null && iconView != null && iconView.getDrawable() != null) {
            return iconView.getDrawable();
        }

        return null;
    }
}
