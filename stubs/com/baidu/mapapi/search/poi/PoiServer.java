// Stand-in for the Baidu place search server behind com.baidu.mapapi.search.poi, which no registry
// serves. It does the search over a small in-memory directory of places: keyword match on name or tags
// (an empty keyword matches every place), radius filter by great-circle distance from the centre,
// nearest first when asked, then paging by pageNum/pageCapacity. The default directory holds places
// around the location stand-in's default position (Hefei, bd09ll); setPlaces replaces it.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PoiServer {

    /** One place of the directory. */
    public static final class Place {
        public final String uid;
        public final String name;
        public final String tags;
        public final String address;
        public final String phone;
        public final String area;
        public final LatLng location;

        public Place(String uid, String name, String tags, String address, String phone, String area,
                     double latitude, double longitude) {
            this.uid = uid;
            this.name = name;
            this.tags = tags;
            this.address = address;
            this.phone = phone;
            this.area = area;
            this.location = new LatLng(latitude, longitude);
        }
    }

    private static final double EARTH_RADIUS_M = 6371000.0;
    private static final double LAT0 = 31.826900;
    private static final double LNG0 = 117.234000;

    private static List<Place> places = defaultPlaces();

    private PoiServer() {
    }

    public static synchronized void setPlaces(List<Place> newPlaces) {
        places = new ArrayList<>(newPlaces);
    }

    public static synchronized List<Place> getPlaces() {
        return Collections.unmodifiableList(new ArrayList<>(places));
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    static PoiResult searchNearby(PoiNearbySearchOption option) {
        final LatLng centre = option.location;
        if (centre == null || option.pageNum < 0 || option.pageCapacity <= 0) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        String keyword = option.keyword == null ? "" : option.keyword.trim().toLowerCase();
        List<Place> hits = new ArrayList<>();
        for (Place p : getPlaces()) {
            boolean match = keyword.isEmpty()
                    || (p.name != null && p.name.toLowerCase().contains(keyword))
                    || (p.tags != null && p.tags.toLowerCase().contains(keyword));
            // Places beyond the radius are always dropped here, while Baidu's place service,
            // unless a strict radius limit is requested, may also return places outside the
            // radius.
            if (match && distance(centre, p.location) <= option.radius) {
                hits.add(p);
            }
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(hits, new Comparator<Place>() {
                @Override
                public int compare(Place a, Place b) {
                    return Double.compare(distance(centre, a.location), distance(centre, b.location));
                }
            });
        }
        int from = option.pageNum * option.pageCapacity;
        if (from >= hits.size()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        List<PoiInfo> page = new ArrayList<>();
        for (Place p : hits.subList(from, Math.min(hits.size(), from + option.pageCapacity))) {
            page.add(toInfo(p));
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, page);
    }

    static PoiDetailResult searchDetail(PoiDetailSearchOption option) {
        PoiDetailResult r = new PoiDetailResult();
        for (Place p : getPlaces()) {
            if (p.uid.equals(option.uid)) {
                r.uid = p.uid;
                r.name = p.name;
                r.address = p.address;
                r.telephone = p.phone;
                r.location = p.location;
                return r;
            }
        }
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return r;
    }

    private static PoiInfo toInfo(Place p) {
        PoiInfo i = new PoiInfo();
        i.uid = p.uid;
        i.name = p.name;
        i.address = p.address;
        i.phoneNum = p.phone;
        i.area = p.area;
        i.location = p.location;
        return i;
    }

    private static Place at(String uid, String name, String tags, String address, String phone, String area,
                            double dLat, double dLng) {
        return new Place(uid, name, tags, address, phone, area, LAT0 + dLat, LNG0 + dLng);
    }

    private static List<Place> defaultPlaces() {
        return new ArrayList<>(Arrays.asList(
                at("p01", "徽味小厨", "美食 餐厅 中餐 徽菜", "长江中路108号", "0551-62001001", "庐阳区", 0.0012, 0.0008),
                at("p02", "江淮面馆", "美食 餐厅 面馆 小吃", "宿州路36号", "0551-62001002", "庐阳区", -0.0031, 0.0015),
                at("p03", "湖畔咖啡", "美食 咖啡 饮品", "环城南路21号", "", "包河区", 0.0065, -0.0042),
                at("p04", "市第一人民医院", "医院 医疗 三甲", "淮河路390号", "0551-62002000", "庐阳区", 0.0103, 0.0120),
                at("p05", "社区卫生服务中心", "医院 医疗 社区", "芜湖路77号", "0551-62002001", "包河区", -0.0050, -0.0061),
                at("p06", "城市广场超市", "超市 购物 便利店", "长江中路150号", "0551-62003000", "庐阳区", 0.0021, -0.0025),
                at("p07", "农商银行(长江中路支行)", "银行 ATM 金融", "长江中路88号", "0551-62004000", "庐阳区", -0.0009, 0.0030),
                at("p08", "政务服务中心", "政府 政务 办事大厅", "徽州大道1号", "0551-62005000", "包河区", -0.0230, 0.0180),
                at("p09", "城南加油站", "加油站 汽车", "金寨路500号", "", "蜀山区", -0.0600, -0.0100),
                at("p10", "高铁南站", "火车站 交通", "站前路1号", "0551-62007000", "包河区", -0.0800, 0.0400),
                at("p11", "滨湖公园", "公园 景点 休闲", "滨湖大道2号", "", "包河区", -0.1000, 0.0500),
                at("p12", "农家乐饭庄", "美食 餐厅 农家菜", "郊野路9号", "0551-62006000", "长丰县", 0.1500, 0.0300)));
    }
}
