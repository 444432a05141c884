/*
 * Builds and edits the row list for one shipment line item's measurement screen, and validates it
 * before saving. setupDimensionData clears the shared data list and picks measurement rows from
 * the wrapper's focus, and for a segmented All focus also from the selected segment. It then
 * appends serial, photo, damage and OSD rows and publishes the list through liveData. Handlers for
 * value, unit, serial, damage and photo changes write into the line item returned by
 * dimensionWrapper.getDimension(), and only some of them rebuild the rows. Button handlers only
 * emit a success resource on singleLiveEvent, while the getters supply labels, visibilities and
 * validation results.
 */
package com.fenvitix.single.ui.v4.activity.step.items.dimension;

import android.util.Log;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.v4.hint.STHintsProvider;
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageQtyItem;
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem;
import com.fenvitix.single.data.model.v4.step.dimension.STDimensionUom;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionValidation;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper;
import com.fenvitix.single.data.model.v4.step.item.STLineItemSerialNumberSerialItem;
import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem;
import com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STShipmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Expects setDimensionWrapper to be called before the handlers and getters, because many of them
 * dereference dimensionWrapper directly. Only setupDimensionData, onDimensionValueUpdated and
 * onDimensionUomUpdated first create a placeholder through checkForDimension.
 */
public class STShipmentDimensionViewModel extends STBaseViewModel {

	private static final String TAG = "STShipmentDimensionView";
	
	/**
	 * Row list shared by every add* helper. setupDimensionData clears and refills this same
	 * instance and hands it to liveData, so the row order is the insertion order.
	 */
	private final List<Object> data = new ArrayList<>();
	/**
	 * Holds the line item being edited together with its focus, segmented flag, line item config
	 * and shipment number. Handlers write through getDimension().
	 */
	private STShipmentDimensionWrapper dimensionWrapper;

	private MutableLiveData<List<Object>> liveData = new MutableLiveData<>();

	/**
	 * Carries one-shot screen commands raised by the button handlers, each wrapped as
	 * STResource.success.
	 */
	private STSingleLiveEvent<STResource<ST.ShipmentDimension>> singleLiveEvent = new STSingleLiveEvent<>();

	/**
	 * Replaced on every setupDimensionData call with hints for the current segmented flag, segment
	 * and focus.
	 */
	private List<String> hints = new ArrayList<>();

	// set up when it comes to segmented focus == All item
	private int selectedSegment = 0;

	@Inject
	public STShipmentDimensionViewModel() {}

	/**
	 * Swaps in the updated line item but does not rebuild rows, so setupDimensionData must run
	 * afterwards for the list to show it.
	 */
	public void onLineItemSplitted(STShipmentLineItem updatedLineItem) {
		dimensionWrapper.setDimension(updatedLineItem);
	}

	/**
	 * True only when a line item exists, its isSnReq() is Boolean.TRUE (null counts as false), and
	 * the user preference is loader, warehouse receiver or warehouse loader. It drives both the
	 * serial row and the serial checks in validation.
	 */
	private boolean shouldShowSerialNbrEntry() {
		return dimensionWrapper != null && dimensionWrapper.getDimension() != null && Boolean.TRUE.equals(dimensionWrapper.getDimension().isSnReq()) &&
				(STUserPreference.isLoader() || STUserPreference.isWhReceiver() || STUserPreference.isWhLoader());
	}

	/**
	 * Guarantees a non-null wrapper and line item before fields are read or written. A missing
	 * item is replaced by a new STShipmentLineItem with dimension unit "Meters". A missing wrapper
	 * is built around such an item with the flags true and false. An existing item is left
	 * untouched.
	 */
	private void checkForDimension() {
		if (dimensionWrapper != null) {
			if (dimensionWrapper.getDimension() == null) {
				STShipmentLineItem shipmentLineItem = new STShipmentLineItem();
				shipmentLineItem.setDUom("Meters");
				dimensionWrapper.setDimension(shipmentLineItem);
			}
		} else {
			STShipmentLineItem shipmentLineItem = new STShipmentLineItem();
			shipmentLineItem.setDUom("Meters");
			dimensionWrapper = new STShipmentDimensionWrapper(shipmentLineItem, true, false);
		}
	}

	/**
	 * Rebuilds the whole row list from the current wrapper. It must run on the main thread, since
	 * it publishes with LiveData.setValue.
	 */
	public void setupDimensionData() {
		data.clear();
		checkForDimension();
		// A null focus adds no measurement rows, but the serial, photo, damage and OSD sections
		// below still appear.
		if (dimensionWrapper.getFocus() != null) {
			switch (dimensionWrapper.getFocus()) {
				case Dim:
					//L,W,H fields
					addDimensionData();
					break;
				case Vol:
					//vol fields
					addVolData();
					break;
				case Wt:
					//weight fields
					addWtData();
					break;
				case Qty:
					//quantity field
					addQtyData();
					break;
				case All:
					// In segmented mode, segment 0 adds no measurement rows here and the full set
					// appears only for segment 1. Any other index also adds nothing.
					if (dimensionWrapper.getSegmented()) {
						if(selectedSegment == 1) {
							addAllData();
						}
					} else {
						addAllData();
					}
					break;
			}
		}

		// Trailing sections keep a fixed order: serial entry, line item photos, damage block, OSD
		// block.
		addSerialNbrEntry();
		addLineItemPhotoData();
		addLineItemDamageData();
		addLineItemOsdData();

		this.hints = STHintsProvider.provideShipmentDimensionHints(dimensionWrapper.getSegmented(), selectedSegment, dimensionWrapper.getFocus());

		// Publishes the same list instance each time, so observers receive the refilled list
		// object.
		liveData.setValue(data);
	}

	private void addSerialNbrEntry() {
		// The serial row carries the joined string from serialNumbersString(), which stays null
		// when there is no line item. Its label keys are translated here.
		if (shouldShowSerialNbrEntry()) {
			String serialNbrs = null;

			if (dimensionWrapper.getDimension() != null) {
				serialNbrs = dimensionWrapper.getDimension().serialNumbersString();
			}

			data.add(new STLineItemSerialNumberSerialItem(getTranslation("serial_number"), getTranslation("no_serial_number"), serialNbrs));
		}
	}

	private void addLineItemPhotoData() {
		if (dimensionWrapper != null && dimensionWrapper.getDimension() != null &&
				dimensionWrapper.getDimension().getPhotos() != null && !dimensionWrapper.getDimension().getPhotos().isEmpty()) {
			// The header uses the plural key for two or more photos and the singular key for
			// exactly one.
			data.add(dimensionWrapper.getDimension().getPhotos().size() > 1 ? getTranslation("line_item_photos") : getTranslation("line_item_photo"));

			// Each photo row gets its 0-based position, so three photos give indexes 0, 1 and 2.
			int index = 0;
			for (String photoImage : dimensionWrapper.getDimension().getPhotos()) {
				data.add(new STShipmentLineItemPhotoItem(photoImage, getTranslation("line_item_photo"), index++));
			}
		}
	}

	/**
	 * Appends a damage block whenever the item has a damage record, even one with no comment and
	 * no photos.
	 */
	private void addLineItemDamageData() {
		if (dimensionWrapper != null && dimensionWrapper.getDimension() != null &&
				dimensionWrapper.getDimension().getDamage() != null) {
			List<STShipmentLineItemPhotoItem> photoItems = new ArrayList<>();

			// A line-type row with empty value and unit acts as a separator before the block.
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.line, "", ""));

			boolean hasComment = dimensionWrapper.getDimension().getDamage().getComment() != null && !dimensionWrapper.getDimension().getDamage().getComment().isEmpty();
			boolean hasPhoto = dimensionWrapper.getDimension().getDamage().getPhotos() != null && !dimensionWrapper.getDimension().getDamage().getPhotos().isEmpty();

			if (hasPhoto) {
				int index = 0;
				for (String photo : dimensionWrapper.getDimension().getDamage().getPhotos()) {
					photoItems.add(new STShipmentLineItemPhotoItem(photo, STShipmentUtils.damagePhotoTitle(dimensionWrapper.getLineItemConfig()), index++));
				}
			}

			// With a comment or photos, the text is the comment, or the item_damaged_no_comment
			// label when only photos exist, and the photo rows follow the quantity row. With
			// neither, the item_damaged_no_photo_comment label is shown. For example, an empty
			// comment with two photos gives the no-comment text, then the quantity, then photo
			// rows indexed 0 and 1.
			if (hasComment || hasPhoto) {
				String comment = getTranslation("item_damaged_no_comment");
				if (hasComment) {
					comment = dimensionWrapper.getDimension().getDamage().getComment();
				}

				data.add(new STChangeLogNoDamageItem(getTranslation("item_damaged"), comment, false));
				// The damaged-quantity row appears in both branches and is rendered through
				// String.valueOf.
				data.add(new STChangeLogDamageQtyItem(getTranslation("damaged_qty"), String.valueOf(dimensionWrapper.getDimension().getDamage().getQty())));

				if (hasPhoto) {
					data.addAll(photoItems);
				}
			} else {
				STChangeLogNoDamageItem damageItem = new STChangeLogNoDamageItem(getTranslation("item_damaged"),
						getTranslation("item_damaged_no_photo_comment"), false);

				data.add(damageItem);
				data.add(new STChangeLogDamageQtyItem(getTranslation("damaged_qty"), String.valueOf(dimensionWrapper.getDimension().getDamage().getQty())));
			}
		}
	}

	private void addLineItemOsdData() {
		// The OSD block appears only when the event's value is non-null and non-empty. The
		// STAccessorialEvent itself is added as a row, followed by its photos indexed from 0.
		if (dimensionWrapper != null && dimensionWrapper.getDimension() != null &&
				dimensionWrapper.getDimension().getOsd() != null && dimensionWrapper.getDimension().getOsd().getValue() != null &&
				!dimensionWrapper.getDimension().getOsd().getValue().isEmpty()) {
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.line, "", ""));

			data.add(dimensionWrapper.getDimension().getOsd());

			if (dimensionWrapper.getDimension().getOsd().getPhotos() != null && !dimensionWrapper.getDimension().getOsd().getPhotos().isEmpty()) {
				int index = 0;
				for (String osdPhoto : dimensionWrapper.getDimension().getOsd().getPhotos()) {
					data.add(new STShipmentLineItemPhotoItem(osdPhoto, getTranslation("osd_photo"), index++));
				}
			}
		}
	}



	/**
	 * Adds eight rows: length, width, height, separator, quantity, separator, weight, then
	 * description. A missing value shows "1" and a missing unit shows the meter display name,
	 * "CTN" or "KGS", with an empty description. These defaults live only in the rows and reach
	 * the item only if an edit handler later writes them.
	 */
	private void addAllData() {
		String defaultDimUom = STDimensionUom.meter.getDisplayName();
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.length, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getL() != null ? dimensionWrapper.getDimension().getL() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.width, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getW() != null ? dimensionWrapper.getDimension().getW() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.height, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getH() != null ? dimensionWrapper.getDimension().getH() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.line, "", ""));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.qty, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getUpdatedQty() != null ? dimensionWrapper.getDimension().getUpdatedQty() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getQUom() != null ? dimensionWrapper.getDimension().getQUom() : "CTN"));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.line, "", ""));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.weight, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getWt() != null ? dimensionWrapper.getDimension().getWt() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getWtUom() != null ? dimensionWrapper.getDimension().getWtUom() : "KGS"));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
	}

	/**
	 * Loader and non-loader users get the same two rows: quantity (default "1", unit "CTN"), then
	 * description.
	 */
	private void addQtyData() {
		String qty = "1";

		if (STUserPreference.isLoader()) {
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.qty, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getUpdatedQty() != null ? dimensionWrapper.getDimension().getUpdatedQty() : qty, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getQUom() != null ? dimensionWrapper.getDimension().getQUom() : "CTN"));
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
		} else {
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.qty, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getUpdatedQty() != null ? dimensionWrapper.getDimension().getUpdatedQty() : qty, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getQUom() != null ? dimensionWrapper.getDimension().getQUom() : "CTN"));
			data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
		}
	}

	/**
	 * Adds length, width and height sharing one dimension unit, then a separator, then the
	 * description, with no quantity or weight rows.
	 */
	private void addDimensionData() {
		String defaultDimUom = STDimensionUom.meter.getDisplayName();
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.length, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getL() != null ? dimensionWrapper.getDimension().getL() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.width, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getW() != null ? dimensionWrapper.getDimension().getW() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.height, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getH() != null ? dimensionWrapper.getDimension().getH() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDUom() != null ? dimensionWrapper.getDimension().getDUom() : defaultDimUom));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.line, "", ""));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
	}

	private void addVolData() {
		// Adds only the volume (default "1", unit "CBM") and the description.
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.volume, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getV() != null ? dimensionWrapper.getDimension().getV() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getVUom() != null ? dimensionWrapper.getDimension().getVUom() : "CBM"));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
	}

	private void addWtData() {
		// Adds only the weight (default "1", unit "KGS") and the description.
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.weight, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getWt() != null ? dimensionWrapper.getDimension().getWt() : "1", dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getWtUom() != null ? dimensionWrapper.getDimension().getWtUom() : "KGS"));
		data.add(new STShipmentDimensionItem(STShipmentDimensionType.desc, dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getDesc() != null ? dimensionWrapper.getDimension().getDesc() : "", ""));
	}

	/**
	 * Stores a single serial through setSerial without rebuilding rows. onSerialNumbersUpdated
	 * differs: it stores the list, sets the updated flag and rebuilds.
	 */
	public void onLineItemSerialNbrUpdated(String serialNbr) {
		if (dimensionWrapper.getDimension() != null) {
			dimensionWrapper.getDimension().setSerial(serialNbr);
		}
	}

	/**
	 * Writes one edited field onto the line item. Rows are not rebuilt here, so a volume
	 * recomputed by updateVolume reaches the list only on the next setupDimensionData call.
	 */
	public void onDimensionValueUpdated(STShipmentDimensionType type, String value) {
		Log.d(TAG, "onDimensionValueUpdated: type, value: " + type + ", " + value);

		checkForDimension();

		if (dimensionWrapper.getDimension() != null) {
			switch (type) {
				// Length, width, height and quantity each feed the volume, so each recomputes it.
				// Setting the volume directly does not, and a later length, width, height or
				// quantity edit overwrites a typed volume.
				case length:
					dimensionWrapper.getDimension().setL(value);
					updateVolume();
					break;
				case width:
					dimensionWrapper.getDimension().setW(value);
					updateVolume();
					break;
				case height:
					dimensionWrapper.getDimension().setH(value);
					updateVolume();
					break;
				case qty:
					dimensionWrapper.getDimension().setUpdatedQty(value);
					updateVolume();
					break;
				case desc:
					dimensionWrapper.getDimension().setDesc(value);
					break;
				case volume:
					dimensionWrapper.getDimension().setV(value);
					break;
				case weight:
					dimensionWrapper.getDimension().setWt(value);
					break;
				default:
					break;
			}

			// setU(true) runs for every type that reaches this point, including the ones the
			// switch ignores.
			dimensionWrapper.getDimension().setU(true);
		}
	}

	public void onLineItemOsdUpdated(STAccessorialEvent ste) {
		// Replaces the OSD event without rebuilding rows.
		if (dimensionWrapper.getDimension() != null) {
			dimensionWrapper.getDimension().setOsd(ste);
		}
	}

	public void onLineItemDamageUpdated(STShipmentLineItemDamage lineItemDamage) {
		// Stores the damage record, then rebuilds rows so the damage block appears or updates at
		// once.
		if (dimensionWrapper.getDimension() != null) {
			dimensionWrapper.getDimension().setDamage(lineItemDamage);
		}

		setupDimensionData();
	}

	public void onSerialNumbersUpdated(ArrayList<String> serialNumbers) {
		// Marks the serials as updated alongside the new list, then rebuilds so the serial row
		// shows the new string.
		if (dimensionWrapper.getDimension() != null) {
			dimensionWrapper.getDimension().setUpdatedSerials(serialNumbers);
			dimensionWrapper.getDimension().setSerialsUpdated(true);
		}

		setupDimensionData();
	}

	public void onLineItemPhotosUpdated(List<String> photos) {
		// Appends to an existing photo list in place, and otherwise installs the given list as the
		// item's photos. Rows are not rebuilt here.
		if (dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getPhotos() != null) {
			dimensionWrapper.getDimension().getPhotos().addAll(photos);
		} else {
			dimensionWrapper.getDimension().setPhotos(photos);
		}
	}

	public void onDimensionUomUpdated(STShipmentDimensionType type, String value) {
		// A unit change for length, width or height sets the one shared dimension unit and also
		// sets the volume unit. "meter" or "cm" in any case gives CBM, and anything else, for
		// example "inch", gives CBF. The volume value itself is not recomputed.
		checkForDimension();

		if (dimensionWrapper.getDimension() != null) {
			switch (type) {
				case length:
				case width:
				case height:
					dimensionWrapper.getDimension().setDUom(value);
					// the volume unit follows the chosen dimension unit
					if (value.equalsIgnoreCase("meter") || value.equalsIgnoreCase("cm")) {
						dimensionWrapper.getDimension().setVUom("CBM");
					} else {
						dimensionWrapper.getDimension().setVUom("CBF");
					}
					break;
				case qty:
					dimensionWrapper.getDimension().setQUom(value);
					break;
				case volume:
					dimensionWrapper.getDimension().setVUom(value);
					break;
				case weight:
					dimensionWrapper.getDimension().setWtUom(value);
					break;
			}

			// Rows are rebuilt afterwards so the new units show.
			dimensionWrapper.getDimension().setU(true);
		}

		setupDimensionData();
	}

	public void onSegmentSelected(int index) {
		// Changing the segment rebuilds the rows and hints, and it also changes which check
		// validateDimension runs.
		selectedSegment = index;
		setupDimensionData();
	}

	public boolean shouldAddLineItemPhotos() {
		// True when the config photo setting is "M" or "O". Any other value, or a missing config,
		// gives false.
		return dimensionWrapper != null && dimensionWrapper.getLineItemConfig() != null && dimensionWrapper.getLineItemConfig().getPhoto() != null &&
				(dimensionWrapper.getLineItemConfig().getPhoto().equals("M") ||
						dimensionWrapper.getLineItemConfig().getPhoto().equals("O"));
	}

	public boolean shouldShowLineItemOsd() {
		// OSD is offered only in Qty focus, only when the entered quantity differs from getQ(),
		// and only when the wrapper's line item OSD flag is on.
		return dimensionWrapper.getFocus() == STShipmentLineItemFocus.Qty &&
				isLineItemQuantityMismatch() && dimensionWrapper.getLineItemOsd();
	}

	private boolean isLineItemQuantityMismatch() {
		// Uses string comparison, so "5" and "5.0" count as a mismatch. Either value being null
		// means no mismatch.
		return dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getQ() != null &&
				dimensionWrapper.getDimension().getUpdatedQty() != null &&
				!dimensionWrapper.getDimension().getQ().equals(dimensionWrapper.getDimension().getUpdatedQty());
	}

	public void removeLineItemOsdIfNeeded() {
		// Clears any stored OSD event once the OSD conditions no longer hold, for example after
		// the quantity is set back to match getQ().
		if (!shouldShowLineItemOsd() && dimensionWrapper.getDimension() != null) {
			dimensionWrapper.getDimension().setOsd(null);
		}
	}

	private void updateVolume() {
		// Recomputes the volume as length × width × height × updated quantity, and only when all
		// four are non-blank.
		if (dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getL() != null && !dimensionWrapper.getDimension().getL().trim().isEmpty() &&
			dimensionWrapper.getDimension().getW() != null && !dimensionWrapper.getDimension().getW().trim().isEmpty() &&
			dimensionWrapper.getDimension().getH() != null && !dimensionWrapper.getDimension().getH().trim().isEmpty() &&
			dimensionWrapper.getDimension().getUpdatedQty() != null && !dimensionWrapper.getDimension().getUpdatedQty().trim().isEmpty()) {

			// A non-numeric field makes parseDouble throw, which jumps to the catch and leaves the
			// stored volume unchanged.
			try {
				double l = Double.parseDouble(dimensionWrapper.getDimension().getL());
				double w = Double.parseDouble(dimensionWrapper.getDimension().getW());
				double h = Double.parseDouble(dimensionWrapper.getDimension().getH());
				double qty = Double.parseDouble(dimensionWrapper.getDimension().getUpdatedQty());
				// The raw product is kept for any unit other than cm or inch, including a null
				// unit.
				double vol = l * w * h * qty;

				if (dimensionWrapper.getDimension().getDUom() != null) {
					if (dimensionWrapper.getDimension().getDUom().equalsIgnoreCase("cm")) {
						// Centimetre values are each divided by 100, giving cubic metres. For
						// example, 50×40×30 cm with quantity 2 gives 0.5×0.4×0.3×2 = 0.12.
						vol = l / 100.0 * w / 100.0 * h / 100.0 * qty;
					} else if (dimensionWrapper.getDimension().getDUom().equalsIgnoreCase("inch")) {
						// Inch values are each divided by 12, giving cubic feet. For example,
						// 12×12×24 in with quantity 2 gives 1×1×2×2 = 4.
						vol = l / 12.0 * w / 12.0 * h / 12.0 * qty;
					}
				}

				// Whole results print with no decimals (4 becomes "4") and others with four (0.12
				// becomes "0.1200"). The default locale decides the decimal separator.
				if (vol % 1 == 0) {
					dimensionWrapper.getDimension().setV(String.format(Locale.getDefault(), "%.0f", vol));
				} else {
					dimensionWrapper.getDimension().setV(String.format(Locale.getDefault(), "%.4f", vol));
				}
			} catch (Exception e) {
				Log.e(TAG, "updateVolume: IKT-error casting values", e);
			}
		}
	}

	public boolean isOverage() {
		// Both overage and shortage delegate to the line item, and both return false when no
		// wrapper or item is set.
		return dimensionWrapper != null && dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().isOverage();
	}

	public boolean isShortage() {
		return dimensionWrapper != null && dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().isShortage();
	}

	/**
	 * Returns a pair of the field to report and the valid flag. The field is filled even when
	 * valid, with length by default or volume on segment 0, so it is meaningful only when the flag
	 * is false.
	 */
	public Pair<STShipmentDimensionValidation, Boolean> validateDimension() {
		boolean isValid = true;
		STShipmentDimensionValidation errorDimension = STShipmentDimensionValidation.length;

		if (dimensionWrapper.getSegmented()) {
			// Segment 0 checks only that the volume is non-blank. Any other segment falls through
			// to the focus-based checks.
			if (selectedSegment == 0) {
				// user is about to input volume info
				errorDimension = STShipmentDimensionValidation.volume;
				if (dimensionWrapper.getDimension() == null ||
						dimensionWrapper.getDimension().getV() == null ||
						dimensionWrapper.getDimension().getV().trim().isEmpty()) {
					isValid = false;
				}
			} else {
				// user is about to input dimension info
				Pair<STShipmentDimensionValidation, Boolean> pair = validateDimensionOnly();
				isValid = pair.second;
				errorDimension = pair.first;
			}
		} else {
			Pair<STShipmentDimensionValidation, Boolean> pair = validateDimensionOnly();
			isValid = pair.second;
			errorDimension = pair.first;
		}

		return Pair.create(errorDimension, isValid);
	}

	/**
	 * Checks fields in a fixed order for each focus and reports the first blank one, and a null
	 * focus or item passes. For example, in All focus with length, width and height set but
	 * quantity and weight blank, quantity is reported, not weight.
	 */
	private Pair<STShipmentDimensionValidation, Boolean> validateDimensionOnly() {
		boolean isValid = true;
		STShipmentDimensionValidation errorDimension = STShipmentDimensionValidation.length;

		if (dimensionWrapper.getFocus() != null && dimensionWrapper.getDimension() != null) {
			switch (dimensionWrapper.getFocus()) {
				case Dim:
					if (dimensionWrapper.getDimension().getL() == null || dimensionWrapper.getDimension().getL().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.length;
					} else if (dimensionWrapper.getDimension().getW() == null || dimensionWrapper.getDimension().getW().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.width;
					} else if (dimensionWrapper.getDimension().getH() == null || dimensionWrapper.getDimension().getH().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.height;
					} else if (shouldShowSerialNbrEntry() && !validSerials()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.serial;
					}
					break;
				case Vol:
					if (dimensionWrapper.getDimension().getV() == null || dimensionWrapper.getDimension().getV().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.volume;
					}
					break;
				case Wt:
					if (dimensionWrapper.getDimension().getWt() == null || dimensionWrapper.getDimension().getWt().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.weight;
					}
					break;
				case Qty:
					// When serial entry is shown, a blank quantity is reported before invalid
					// serials.
					if (shouldShowSerialNbrEntry()) {
						if (dimensionWrapper.getDimension().getUpdatedQty() == null || dimensionWrapper.getDimension().getUpdatedQty().trim().isEmpty()) {
							isValid = false;
							errorDimension = STShipmentDimensionValidation.qty;
						} else if (!validSerials()) {
							isValid = false;
							errorDimension = STShipmentDimensionValidation.serial;
						}
					} else if (dimensionWrapper.getDimension().getUpdatedQty() == null || dimensionWrapper.getDimension().getUpdatedQty().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.qty;
					}
					break;
				case All:
					if (dimensionWrapper.getDimension().getL() == null || dimensionWrapper.getDimension().getL().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.length;
					} else if (dimensionWrapper.getDimension().getW() == null || dimensionWrapper.getDimension().getW().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.width;
					} else if (dimensionWrapper.getDimension().getH() == null || dimensionWrapper.getDimension().getH().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.height;
					} else if (dimensionWrapper.getDimension().getUpdatedQty() == null || dimensionWrapper.getDimension().getUpdatedQty().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.qty;
					} else if (dimensionWrapper.getDimension().getWt() == null || dimensionWrapper.getDimension().getWt().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.weight;
					} else if (dimensionWrapper.getDimension().getV() == null || dimensionWrapper.getDimension().getV().trim().isEmpty()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.volume;
					} else if (shouldShowSerialNbrEntry() && !validSerials()) {
						isValid = false;
						errorDimension = STShipmentDimensionValidation.serial;
					}
					break;
			}
		}

		return Pair.create(errorDimension, isValid);
	}

	public boolean validSerials() {
		// A missing line item counts as valid; otherwise the item's own validSerials decides.
		if (dimensionWrapper.getDimension() != null) {
			return dimensionWrapper.getDimension().validSerials();
		}

		return true;
	}

	public String getDimensionTextFor(STShipmentDimensionValidation validation) {
		return STShipmentUtils.getDimensionTextFor(validation);
	}

	public boolean shouldAllowUomUpdate() {
		// Units can be changed only in All or Dim focus, and a null focus gives false.
		return dimensionWrapper.getFocus() == STShipmentLineItemFocus.All || dimensionWrapper.getFocus() == STShipmentLineItemFocus.Dim;
	}

	public int getVolumeVisibility() {
		// The volume view is hidden for Qty, Vol and Wt focus and shown for Dim, All or a null
		// focus.
		return dimensionWrapper.getFocus() == STShipmentLineItemFocus.Qty || dimensionWrapper.getFocus() == STShipmentLineItemFocus.Vol ||
				dimensionWrapper.getFocus() == STShipmentLineItemFocus.Wt ? View.GONE : View.VISIBLE;
	}

	public int getSegmentedViewVisibility() {
		return dimensionWrapper.getSegmented() ? View.VISIBLE : View.GONE;
	}

	public String getTitleText() {
		// Falls back to the translated line_item label when the SKU number is null or empty.
		return (dimensionWrapper.getDimension() == null || dimensionWrapper.getDimension().getSkuNbr() == null || dimensionWrapper.getDimension().getSkuNbr().isEmpty()) ? getTranslation("line_item") :
				dimensionWrapper.getDimension().getSkuNbr();
	}

	public String getDimensionHintText() {
		if (dimensionWrapper.getFocus() != null) {
			switch (dimensionWrapper.getFocus()) {
				case Qty:
					// Loader users get the confirm-quantity hint, and every other user gets the
					// line item quantity hint.
					if (STUserPreference.isLoader()) {
						return getTranslation("confirm_qty_hint");
					}

					return getTranslation("line_item_qty_hint");
				case Dim:
					return getTranslation("enter_lwh");
				case Vol:
					return getTranslation("line_item_vol_hint");
				case Wt:
					return getTranslation("line_item_wt_hint");
				// All focus and a null focus share the or_enter_lwh text.
				case All:
				default:
					return getTranslation("or_enter_lwh");
			}
		}

		return getTranslation("or_enter_lwh");
	}

	public String getVolumeRadioText() {
		return getTranslation("volume").toUpperCase();
	}

	public String getDimensionsRadioText() {
		return getTranslation("dimensions").toUpperCase();
	}

	public String getVolumeLabelText() {
		return getTranslation("volume");
	}

	public String getSaveButtonText() {
		// Loaders see the next label only when line item photos are configured ("O" or "M"). Other
		// users also see it when mismatch() is true. Everyone else gets the uppercased save label.
		boolean shouldShowPhotoBtn = dimensionWrapper != null && dimensionWrapper.getLineItemConfig() != null && dimensionWrapper.getLineItemConfig().getPhoto() != null &&
				(dimensionWrapper.getLineItemConfig().getPhoto().equals("O") || dimensionWrapper.getLineItemConfig().getPhoto().equals("M"));

		if (STUserPreference.isLoader()) {
			return shouldShowPhotoBtn ? getTranslation("next_btn_text") : getTranslation("save_text").toUpperCase();
		}

		boolean isMismatch = dimensionWrapper != null && dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().mismatch();
		if (shouldShowPhotoBtn || isMismatch) {
			return getTranslation("next_btn_text");
		}

		return getTranslation("save_text").toUpperCase();
	}

	public String removeItemAlertTitle() {
		return getTranslation("remove_item");
	}

	public String removeItemAlertMessage() {
		// Fills %x with the SKU number (or "SKU#") and %y with the shipment number (or "Shipment
		// #"). String.replace swaps every occurrence.
		return getTranslation("remove_item_alert_msg")
				.replace("%x",  dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getSkuNbr() != null ? dimensionWrapper.getDimension().getSkuNbr() : "SKU#")
				.replace("%y", dimensionWrapper.getShipmentNbr() != null ? dimensionWrapper.getShipmentNbr() : "Shipment #");
	}

	public String[] optionSheetButtonTitles() {
		// Titles follow the order remove, damage, split, with hidden ones skipped, so an index
		// maps to an action only for the current set of visible options. Labels come from
		// STLabelProvider.label, not getTranslation.
		List<String> titles = new ArrayList<>();

		if (shouldShowRemoveButton()) {
			titles.add(STLabelProvider.label("remove_item"));
		}

		if (shouldShowDamageButton()) {
			titles.add(STLabelProvider.label("report_damage"));
		}

		if (shouldShowSplitButton()) {
			titles.add(STLabelProvider.label("split_item"));
		}

		return titles.toArray(new String[titles.size()]);
	}

	public int getOptionButtonVisibility() {
		// Visible exactly when optionSheetButtonTitles would return at least one title.
		if (shouldShowRemoveButton() || shouldShowDamageButton() || shouldShowSplitButton()) {
			return View.VISIBLE;
		} else {
			return View.GONE;
		}
	}

	public boolean shouldShowRemoveButton() {
		// Returns the config's getRemoveItem value directly, and false when there is no wrapper or
		// config.
		if (dimensionWrapper != null && dimensionWrapper.getLineItemConfig() != null) {
			return dimensionWrapper.getLineItemConfig().getRemoveItem();
		}

		return false;
	}

	public boolean shouldShowSplitButton() {
		// Always false, so split never enters the option sheet and never affects the option
		// button's visibility.
		return false;
	}

	public boolean shouldShowDamageButton() {
		// Requires a damage config whose getAllowed() is Boolean.TRUE; null counts as false.
		return dimensionWrapper != null && dimensionWrapper.getLineItemConfig() != null &&
				dimensionWrapper.getLineItemConfig().getDamage() != null &&
				Boolean.TRUE.equals(dimensionWrapper.getLineItemConfig().getDamage().getAllowed());
	}

	public void onSplitButtonClicked() {
		// This and the other click handlers only post an event on singleLiveEvent; the observer
		// performs the action.
		singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onSplitButtonCLicked));
	}

	public String getRemoveButtonText() {
		return getTranslation("options").toUpperCase();
	}

	public void onRemoveButtonClicked() {
		singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onRemoveButtonCLicked));
	}

	public void onVolumeUomButtonClicked() {
		// Ignored unless the wrapper is segmented, so non-segmented screens never receive this
		// event.
		if (dimensionWrapper.getSegmented()) {
			singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onVolUomButtonClicked));
		}
	}

	public void onBackButtonClicked() {
		singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onCloseButtonClicked));
	}

	public void onHelpButtonClicked() {
		singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onHelpButtonClicked));
	}

	public void onSaveButtonClicked() {
		singleLiveEvent.setValue(STResource.success(ST.ShipmentDimension.onSaveButtonClicked));
	}

	public MutableLiveData<List<Object>> getLiveData() {
		return liveData;
	}

	public void setLiveData(MutableLiveData<List<Object>> liveData) {
		this.liveData = liveData;
	}

	public STSingleLiveEvent<STResource<ST.ShipmentDimension>> getSingleLiveEvent() {
		return singleLiveEvent;
	}

	public void setSingleLiveEvent(STSingleLiveEvent<STResource<ST.ShipmentDimension>> singleLiveEvent) {
		this.singleLiveEvent = singleLiveEvent;
	}

	public List<String> provideSnSelection() {
		// Never returns null: a new empty list is returned when there is no wrapper, item or
		// selection.
		List<String> snSelection = new ArrayList<>();

		if (dimensionWrapper != null && dimensionWrapper.getDimension() != null && dimensionWrapper.getDimension().getSnSelection() != null) {
			snSelection = dimensionWrapper.getDimension().getSnSelection();
		}

		return snSelection;
	}

	public List<String> getHints() {
		return hints;
	}

	public void setHints(List<String> hints) {
		this.hints = hints;
	}

	public STShipmentDimensionWrapper getDimensionWrapper() {
		return dimensionWrapper;
	}

	public void setDimensionWrapper(STShipmentDimensionWrapper dimensionWrapper) {
		// Only stores the wrapper; setupDimensionData must run to build rows from it.
		this.dimensionWrapper = dimensionWrapper;
	}

	public int getSelectedSegment() {
		// Holds the segment index last set by onSegmentSelected, which starts at 0.
		return selectedSegment;
	}
}
