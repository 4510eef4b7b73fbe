// Stand-in for the native engine's clustering of a count. After each update of the count it groups
// the counted barcodes into clusters as the clustering mode says: automatically (barcodes whose
// centers lie within one and a half barcode widths of each other, chained), as the user drew them
// by freehand, or both. A cluster the user dissolved is not formed again from the same barcodes.
// A cluster keeps its identifier while it holds the same barcodes; with an expected number of
// barcodes per cluster, it matches or deviates from it.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeClusterRecords;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.ClusterExpectationStatus;
import com.belritra.datacapture.core.data.ClusteringMode;
import com.belritra.datacapture.core.internal.sdk.common.geometry.QuadrilateralGeometryKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class NativeBarcodeClusterEditor {

    private final List<Set<Integer>> drawn = new ArrayList<>();
    private final List<Set<Integer>> dissolved = new ArrayList<>();
    private final Map<Set<Integer>, Integer> identifiers = new HashMap<>();
    private final Map<Set<Integer>, NativeCluster> formed = new HashMap<>();
    private final TreeMap<Integer, NativeTrackedBarcode> barcodes = new TreeMap<>();

    /** The clusters of the count's barcodes; each barcode is told the cluster it is in. */
    synchronized ArrayList<NativeCluster> update(Collection<NativeTrackedBarcode> counted, ClusteringMode mode,
                                                 Integer expected) {
        barcodes.clear();
        for (NativeTrackedBarcode barcode : counted) {
            barcodes.put(barcode.getIdentifier(), barcode);
            barcode.setClusterIdentifier(null);
        }
        if (counted.isEmpty()) {
            drawn.clear();
            dissolved.clear();
        }
        List<Set<Integer>> groups = new ArrayList<>();
        Set<Integer> grouped = new LinkedHashSet<>();
        if (mode == ClusteringMode.MANUAL || mode == ClusteringMode.AUTO_WITH_MANUAL_CORRECTION) {
            for (Set<Integer> group : drawn) {
                Set<Integer> present = new LinkedHashSet<>(group);
                present.retainAll(barcodes.keySet());
                if (!present.isEmpty()) {
                    groups.add(present);
                    grouped.addAll(present);
                }
            }
        }
        if (mode == ClusteringMode.AUTO || mode == ClusteringMode.AUTO_WITH_MANUAL_CORRECTION) {
            for (Set<Integer> group : nearbyGroups(grouped)) {
                if (group.size() > 1 && !dissolved.contains(group)) {
                    groups.add(group);
                }
            }
        }
        ArrayList<NativeCluster> result = new ArrayList<>();
        for (Set<Integer> group : groups) {
            NativeCluster cluster = cluster(group, expected);
            for (Integer id : group) {
                barcodes.get(id).setClusterIdentifier(cluster.getIdentifier());
            }
            result.add(cluster);
        }
        return result;
    }

    /** The user dissolves a cluster: its barcodes are shown alone. */
    synchronized void dissolve(NativeCluster cluster) {
        Set<Integer> members = new LinkedHashSet<>();
        for (NativeBarcode barcode : cluster.getBarcodes()) {
            members.add(barcode.getGlobalId());
        }
        drawn.remove(members);
        dissolved.add(members);
    }

    /**
     * The user drew a closed stroke: the barcodes whose centers it encloses form a cluster. The
     * engine maps the stroke from the view to the frame; this stand-in takes its points as they are.
     */
    synchronized void group(List<Point> stroke) {
        Set<Integer> members = new LinkedHashSet<>();
        for (NativeTrackedBarcode barcode : barcodes.values()) {
            if (encloses(stroke, QuadrilateralGeometryKt.getCenter(barcode.getLocation()))) {
                members.add(barcode.getIdentifier());
            }
        }
        if (members.isEmpty()) {
            return;
        }
        for (Set<Integer> group : drawn) {
            group.removeAll(members);
        }
        drawn.removeIf(Set::isEmpty);
        dissolved.removeIf(group -> group.stream().anyMatch(members::contains));
        drawn.add(members);
    }

    private List<Set<Integer>> nearbyGroups(Set<Integer> excluded) {
        List<Set<Integer>> groups = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>(excluded);
        for (Integer start : barcodes.keySet()) {
            if (!seen.add(start)) {
                continue;
            }
            Set<Integer> group = new LinkedHashSet<>();
            List<Integer> queue = new ArrayList<>(List.of(start));
            while (!queue.isEmpty()) {
                Integer id = queue.remove(0);
                group.add(id);
                for (Integer other : barcodes.keySet()) {
                    if (!seen.contains(other) && near(barcodes.get(id), barcodes.get(other))) {
                        seen.add(other);
                        queue.add(other);
                    }
                }
            }
            groups.add(group);
        }
        return groups;
    }

    private static boolean near(NativeTrackedBarcode a, NativeTrackedBarcode b) {
        Point ca = QuadrilateralGeometryKt.getCenter(a.getLocation());
        Point cb = QuadrilateralGeometryKt.getCenter(b.getLocation());
        float reach = 1.5f * Math.max(QuadrilateralGeometryKt.getWidth(a.getLocation()),
                QuadrilateralGeometryKt.getWidth(b.getLocation()));
        return Math.hypot(ca.getX() - cb.getX(), ca.getY() - cb.getY()) <= reach;
    }

    private NativeCluster cluster(Set<Integer> group, Integer expected) {
        ArrayList<NativeBarcode> members = new ArrayList<>();
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (Integer id : group) {
            NativeBarcode barcode = barcodes.get(id).getBarcode();
            members.add(barcode);
            for (Point p : corners(barcode.getLocation())) {
                left = Math.min(left, p.getX());
                top = Math.min(top, p.getY());
                right = Math.max(right, p.getX());
                bottom = Math.max(bottom, p.getY());
            }
        }
        ClusterExpectationStatus status = expected == null ? ClusterExpectationStatus.NOT_EVALUATED
                : group.size() == expected ? ClusterExpectationStatus.MATCHES : ClusterExpectationStatus.DEVIATES;
        Quadrilateral location = new Quadrilateral(new Point(left, top), new Point(right, top),
                new Point(right, bottom), new Point(left, bottom));
        NativeCluster cluster = formed.get(group);
        if (cluster == null || cluster.getExpectationStatus() != status
                || !Objects.equals(cluster.getLocation(), location)) {
            Integer identifier = identifiers.computeIfAbsent(group, g -> identifiers.size());
            cluster = NativeClusterRecords.create(identifier, members, status, location);
            formed.put(group, cluster);
        }
        return cluster;
    }

    private static Point[] corners(Quadrilateral q) {
        return new Point[] {q.getTopLeft(), q.getTopRight(), q.getBottomRight(), q.getBottomLeft()};
    }

    /** Even-odd rule: a ray from the point crosses the stroke's edges an odd number of times. */
    private static boolean encloses(List<Point> stroke, Point point) {
        boolean inside = false;
        for (int i = 0, j = stroke.size() - 1; i < stroke.size(); j = i++) {
            Point a = stroke.get(i), b = stroke.get(j);
            if ((a.getY() > point.getY()) != (b.getY() > point.getY())
                    && point.getX() < (b.getX() - a.getX()) * (point.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                inside = !inside;
            }
        }
        return inside;
    }
}
