package appdata;

/**
 * Another name of passage.ProvinceInfo.
 */
public class InsuranceProvince extends passage.ProvinceInfo {
}
