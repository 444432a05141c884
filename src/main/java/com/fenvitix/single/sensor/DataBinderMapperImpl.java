package com.fenvitix.single.sensor;

import androidx.databinding.DataBinderMapper;

/**
 * Each LAYOUT_ constant is a private integer key for one layout. Together they use every value
 * from 1 to 214 exactly once, with no gaps and no repeats. Any new key must take a value not
 * already listed here, or two layouts would share one key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys start at 1, not 0, and mostly rise by one per declaration. The exception is
   * LAYOUT_DASHBOARDHEADERLAYOUT, so don't infer a value from a constant's position in the list.
   */
  private static final int LAYOUT_ACCOUNTSETUPINPUTITEM = 1;

  private static final int LAYOUT_ACCOUNTSETUPSELECTIONITEM = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCOMPANYOPTION = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTQRSCAN = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSETUPLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYADDREFERENCE = 7;

  private static final int LAYOUT_ACTIVITYALERTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYALERTMAPS = 9;

  private static final int LAYOUT_ACTIVITYAPPCFGPREEVENT = 10;

  private static final int LAYOUT_ACTIVITYAPPCFGSTEP = 11;

  private static final int LAYOUT_ACTIVITYARMEASUREMENT = 12;

  private static final int LAYOUT_ACTIVITYASIGNSENSOR = 13;

  private static final int LAYOUT_ACTIVITYASSIGNDRIVER = 14;

  private static final int LAYOUT_ACTIVITYAWSSAMPLE = 15;

  private static final int LAYOUT_ACTIVITYBOLVIEWER = 16;

  private static final int LAYOUT_ACTIVITYCHANGELOGPAGER = 17;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCHATIMAGEINPUT = 19;

  private static final int LAYOUT_ACTIVITYCHATIMAGEVIEWER = 20;

  private static final int LAYOUT_ACTIVITYCHATMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYCHATPDFVIEWER = 22;

  private static final int LAYOUT_ACTIVITYCHATTHREAD = 23;

  private static final int LAYOUT_ACTIVITYCLOCKIN = 24;

  private static final int LAYOUT_ACTIVITYCLOCKINHOUR = 25;

  private static final int LAYOUT_ACTIVITYCLOCKINHOURSELECTION = 26;

  private static final int LAYOUT_ACTIVITYCOMPANYINFODIALOG = 27;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENT = 28;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENTMAPS = 29;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENTTEMPLATE = 30;

  private static final int LAYOUT_ACTIVITYCUSTOMPOPUP = 31;

  private static final int LAYOUT_ACTIVITYDATAREADERLIST = 32;

  private static final int LAYOUT_ACTIVITYDATAREADERPROGRESS = 33;

  private static final int LAYOUT_ACTIVITYDISPATCHDETAIL = 34;

  private static final int LAYOUT_ACTIVITYDISPATCHPLANNEDSTOP = 35;

  private static final int LAYOUT_ACTIVITYDISPATCHRATE = 36;

  private static final int LAYOUT_ACTIVITYDISPATCHSTOP = 37;

  private static final int LAYOUT_ACTIVITYDRIVERREQUEST = 38;

  private static final int LAYOUT_ACTIVITYGPSHELPLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYGPSLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYGRAPH = 41;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 42;

  private static final int LAYOUT_ACTIVITYLANGSETUP = 43;

  private static final int LAYOUT_ACTIVITYLIBRARY = 44;

  private static final int LAYOUT_ACTIVITYLOGCATDETAIL = 45;

  private static final int LAYOUT_ACTIVITYLOGDETAILLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYLOGLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYMAGICLOGIN = 49;

  private static final int LAYOUT_ACTIVITYMANUALSEQUENCE = 50;

  private static final int LAYOUT_ACTIVITYMAPSSTOPSELECTION = 51;

  private static final int LAYOUT_ACTIVITYMILKRUNATTEMPT = 52;

  private static final int LAYOUT_ACTIVITYMILKRUNDETAILS = 53;

  private static final int LAYOUT_ACTIVITYMILKRUNINPUT = 54;

  private static final int LAYOUT_ACTIVITYMILKRUNOPT = 55;

  private static final int LAYOUT_ACTIVITYMILKRUNOPTION = 56;

  private static final int LAYOUT_ACTIVITYMILKRUNQTY = 57;

  private static final int LAYOUT_ACTIVITYMYSTIQUE = 58;

  private static final int LAYOUT_ACTIVITYNEXTDELIVERY = 59;

  private static final int LAYOUT_ACTIVITYNEXTDELIVERYCONFIRM = 60;

  private static final int LAYOUT_ACTIVITYNOTIFY = 61;

  private static final int LAYOUT_ACTIVITYNOTIFYVIA = 62;

  private static final int LAYOUT_ACTIVITYOPTIONDIALOG = 63;

  private static final int LAYOUT_ACTIVITYORDERFILTER = 64;

  private static final int LAYOUT_ACTIVITYPAPTOS = 65;

  private static final int LAYOUT_ACTIVITYPHOTOSNUMBERINPUT = 66;

  private static final int LAYOUT_ACTIVITYPINSHIPMENT = 67;

  private static final int LAYOUT_ACTIVITYPINGSTAT = 68;

  private static final int LAYOUT_ACTIVITYPLANNEDDATE = 69;

  private static final int LAYOUT_ACTIVITYPODEXPAGER = 70;

  private static final int LAYOUT_ACTIVITYPORTAPPOINTMENT = 71;

  private static final int LAYOUT_ACTIVITYPREPULLADDFACILITY = 72;

  private static final int LAYOUT_ACTIVITYPREPULLQUESTION = 73;

  private static final int LAYOUT_ACTIVITYPREPULLYARD = 74;

  private static final int LAYOUT_ACTIVITYPRIMARYNAVIGATION = 75;

  private static final int LAYOUT_ACTIVITYPROMINENTDISCLOSURE = 76;

  private static final int LAYOUT_ACTIVITYQUEUELAYOUT = 77;

  private static final int LAYOUT_ACTIVITYREALTIME = 78;

  private static final int LAYOUT_ACTIVITYRECEIVERMULTISCAN = 79;

  private static final int LAYOUT_ACTIVITYRECEIVERSENSORSCAN = 80;

  private static final int LAYOUT_ACTIVITYRECEIVERSENSORSCANRESULT = 81;

  private static final int LAYOUT_ACTIVITYREFSELECTION = 82;

  private static final int LAYOUT_ACTIVITYREJECTTENDER = 83;

  private static final int LAYOUT_ACTIVITYREWARDINFO = 84;

  private static final int LAYOUT_ACTIVITYREWARDPOINT = 85;

  private static final int LAYOUT_ACTIVITYSELFASSIGN = 86;

  private static final int LAYOUT_ACTIVITYSENDLOGS = 87;

  private static final int LAYOUT_ACTIVITYSENSOR = 88;

  private static final int LAYOUT_ACTIVITYSENSORDATAVIEWER = 89;

  private static final int LAYOUT_ACTIVITYSENSORDETAIL = 90;

  private static final int LAYOUT_ACTIVITYSENSOROPTIONLAYOUT = 91;

  private static final int LAYOUT_ACTIVITYSERIALNUMBER = 92;

  private static final int LAYOUT_ACTIVITYSETTINGS = 93;

  private static final int LAYOUT_ACTIVITYSHIPMENTASSIGNED = 94;

  private static final int LAYOUT_ACTIVITYSHIPMENTBOOKING = 95;

  private static final int LAYOUT_ACTIVITYSHIPMENTBOOKINGLOCATION = 96;

  private static final int LAYOUT_ACTIVITYSHIPMENTDAILYREPORT = 97;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAIL = 98;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAILSMAPS = 99;

  private static final int LAYOUT_ACTIVITYSHIPMENTDIMENSION = 100;

  private static final int LAYOUT_ACTIVITYSHIPMENTELEMENT = 101;

  private static final int LAYOUT_ACTIVITYSHIPMENTEVENT = 102;

  private static final int LAYOUT_ACTIVITYSHIPMENTEVENTOPTION = 103;

  private static final int LAYOUT_ACTIVITYSHIPMENTITEMS = 104;

  private static final int LAYOUT_ACTIVITYSHIPMENTOPERATION = 105;

  private static final int LAYOUT_ACTIVITYSHIPMENTREPORTOSD = 106;

  private static final int LAYOUT_ACTIVITYSHIPMENTTNT = 107;

  private static final int LAYOUT_ACTIVITYSINGLEAPP = 108;

  private static final int LAYOUT_ACTIVITYSNENTRY = 109;

  private static final int LAYOUT_ACTIVITYSTEPAPPROVAL = 110;

  private static final int LAYOUT_ACTIVITYSTEPATTEMPT = 111;

  private static final int LAYOUT_ACTIVITYSTEPEVENT = 112;

  private static final int LAYOUT_ACTIVITYSTEPPAGER = 113;

  private static final int LAYOUT_ACTIVITYSUPPORTCOMPLETED = 114;

  private static final int LAYOUT_ACTIVITYSUPPORTINTELLISENSE = 115;

  private static final int LAYOUT_ACTIVITYSUPPORTPAGER = 116;

  private static final int LAYOUT_ACTIVITYSUPPORTRECENT = 117;

  private static final int LAYOUT_ACTIVITYSUPPORTRESOLUTION = 118;

  private static final int LAYOUT_ACTIVITYSUPPORTSELECTION = 119;

  private static final int LAYOUT_ACTIVITYSUPPORTSKILLLEVEL = 120;

  private static final int LAYOUT_ACTIVITYTAGANDPACK = 121;

  private static final int LAYOUT_ACTIVITYTZFINDER = 122;

  private static final int LAYOUT_ACTIVITYTZSETTING = 123;

  private static final int LAYOUT_ACTIVITYWAITINGTIME = 124;

  private static final int LAYOUT_ACTIVITYWEB = 125;

  private static final int LAYOUT_ACTIVITYWHATSNEW = 126;

  private static final int LAYOUT_ALERTLAYOUT = 127;

  private static final int LAYOUT_ALERTLISTITEM = 128;

  private static final int LAYOUT_APPCONFIGPREEVENTITEM = 129;

  private static final int LAYOUT_APPCONFIGSTEPITEM = 130;

  private static final int LAYOUT_APPSWITCHERLISTITEM = 131;

  private static final int LAYOUT_ASSIGNDRIVERLISTITEM = 132;

  private static final int LAYOUT_BROADCASTLISTITEM = 133;

  private static final int LAYOUT_CHANGELOGDAMAGEINSTRUCTIONITEM = 134;

  private static final int LAYOUT_CHANGELOGDAMAGEPHOTOITEM = 135;

  private static final int LAYOUT_CHANGELOGDAMAGEQTYITEM = 136;

  private static final int LAYOUT_CHANGELOGDAMAGEUPDATEITEM = 137;

  private static final int LAYOUT_CHANGELOGLOCATIONITEM = 138;

  private static final int LAYOUT_CHANGELOGMATERIALITEM = 139;

  private static final int LAYOUT_CHANGELOGMATERIALWITHPHOTOITEM = 140;

  private static final int LAYOUT_CHANGELOGNODAMAGEITEM = 141;

  private static final int LAYOUT_CHANGELOGPROJECTMATERIALITEM = 142;

  private static final int LAYOUT_CHANGELOGQTYDESCITEM = 143;

  private static final int LAYOUT_CHANGELOGSUMMARYADDMATERIALITEM = 144;

  private static final int LAYOUT_CLOCKINHOURSELECTIONITEM = 145;

  private static final int LAYOUT_CONTAINEROCRCAPTURE = 146;

  private static final int LAYOUT_CONTENTACCOUNTSETUP = 147;

  private static final int LAYOUT_CONTENTCHANGEPASSWORD = 148;

  private static final int LAYOUT_CONTENTCHATMESSAGE = 149;

  private static final int LAYOUT_CONTENTCHATTHREAD = 150;

  private static final int LAYOUT_CONTENTCREATESHIPMENT = 151;

  private static final int LAYOUT_CONTENTFRAGMENTBROADCAST = 152;

  private static final int LAYOUT_CONTENTFRAGMENTCONSIGNEESENSOR = 153;

  private static final int LAYOUT_CONTENTFRAGMENTSENSOR = 154;

  private static final int LAYOUT_CONTENTFRAGMENTSETTING = 155;

  private static final int LAYOUT_CONTENTFRAGMENTTRACKING = 156;

  private static final int LAYOUT_CONTENTGRAPH = 157;

  private static final int LAYOUT_CONTENTLOGCATDETAIL = 158;

  private static final int LAYOUT_CONTENTLOGDETAILLAYOUT = 159;

  private static final int LAYOUT_CONTENTLOGLAYOUT = 160;

  private static final int LAYOUT_CONTENTPINGSTAT = 161;

  private static final int LAYOUT_CONTENTREWARDINFO = 162;

  private static final int LAYOUT_CONTENTSENSOR = 163;

  private static final int LAYOUT_CONTENTSHIPMENTDETAILBOTTOMSHEET = 164;

  private static final int LAYOUT_CONTENTTAGANDPACK = 165;

  private static final int LAYOUT_CONTENTTZFINDER = 166;

  private static final int LAYOUT_CONTENTTZSETTING = 167;

  private static final int LAYOUT_CONTENTWEB = 168;

  private static final int LAYOUT_CREATESHIPMENTADDREFITEM = 169;

  private static final int LAYOUT_CREATESHIPMENTADDSTOPITEM = 170;

  private static final int LAYOUT_CREATESHIPMENTCOUNTRYITEM = 171;

  private static final int LAYOUT_CREATESHIPMENTINPUTITEM = 172;

  private static final int LAYOUT_CREATESHIPMENTREFITEM = 173;

  private static final int LAYOUT_CREATESHIPMENTSELECTIONITEM = 174;

  private static final int LAYOUT_CREATESHIPMENTSTOPITEM = 175;

  private static final int LAYOUT_CREATESHIPMENTSWITCHITEM = 176;

  private static final int LAYOUT_CREATESHIPMENTTEMPLATEITEM = 177;

  private static final int LAYOUT_CREATESHIPMENTTITLEITEM = 178;

  private static final int LAYOUT_DASHACTIVEPROGRESSITEM = 179;

  private static final int LAYOUT_DASHASSIGNEDITEM = 180;

  /**
   * This one is 190, not 181, even though it sits between 180 and 181 in the list. The next nine
   * constants hold 181 to 189, and 191 resumes after them. Renumbering this block by position
   * would make this key equal LAYOUT_DASHPROGRESSITEM's or LAYOUT_DATAREADERLISTITEM's.
   */
  private static final int LAYOUT_DASHBOARDHEADERLAYOUT = 190;

  /**
   * This continues from LAYOUT_DASHASSIGNEDITEM's 180, skipping the constant above. From here to
   * LAYOUT_DASHWORKINGTIMEITEM the values run 181 to 189.
   */
  private static final int LAYOUT_DASHPROGRESSITEM = 181;

  private static final int LAYOUT_DASHQUEUEITEM = 182;

  private static final int LAYOUT_DASHREALTIMEMODEITEM = 183;

  private static final int LAYOUT_DASHSHIPMENTCNTITEM = 184;

  private static final int LAYOUT_DASHSHIPMENTREPORTITEM = 185;

  private static final int LAYOUT_DASHSHIPMENTTITLELISTITEM = 186;

  private static final int LAYOUT_DASHSUPPORTITEM = 187;

  private static final int LAYOUT_DASHWORKINGHOURITEM = 188;

  private static final int LAYOUT_DASHWORKINGTIMEITEM = 189;

  /**
   * This is 191 because 190 is already held by LAYOUT_DASHBOARDHEADERLAYOUT above. From here on,
   * values again rise by one per declaration.
   */
  private static final int LAYOUT_DATAREADERLISTITEM = 191;

  private static final int LAYOUT_DISPATCHDETAILLISTITEM = 192;

  private static final int LAYOUT_DISPATCHESTIMATEDDATELISTITEM = 193;

  private static final int LAYOUT_DISPATCHPLANNEDSTOPLISTITEM = 194;

  private static final int LAYOUT_DISPATCHRATECALCULATEDLISTITEM = 195;

  private static final int LAYOUT_DISPATCHRATELISTITEM = 196;

  private static final int LAYOUT_DISPATCHSTOPLISTITEM = 197;

  private static final int LAYOUT_DISPATCHVALUELISTITEM = 198;

  private static final int LAYOUT_FRAGMENTBROADCAST = 199;

  private static final int LAYOUT_FRAGMENTCHANGELOG = 200;

  private static final int LAYOUT_FRAGMENTCHANGELOGPHOTO = 201;

  private static final int LAYOUT_FRAGMENTCONSIGNEESENSOR = 202;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 203;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 204;

  private static final int LAYOUT_FRAGMENTLOADER = 205;

  private static final int LAYOUT_FRAGMENTPAYMENT = 206;

  private static final int LAYOUT_FRAGMENTPODEX = 207;

  private static final int LAYOUT_FRAGMENTRECEIVERCOMPLETE = 208;

  private static final int LAYOUT_FRAGMENTRECEIVERSCAN = 209;

  private static final int LAYOUT_FRAGMENTSENSOR = 210;

  private static final int LAYOUT_FRAGMENTSETTINGS = 211;

  private static final int LAYOUT_FRAGMENTSTAGER = 212;

  private static final int LAYOUT_FRAGMENTSTEPCOMMENT = 213;

  /**
   * This is the highest key, 214, equal to the total count of constants, since 1 to 214 are all
   * used once. A layout added after this would take 215.
   */
  private static final int LAYOUT_FRAGMENTSTEPDELIVERYALERT = 214;

}
