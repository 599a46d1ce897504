/*
 * Animation evaluator that blends two points by the fraction f, building a new point by calling
 * StringUtil.interpolate on each axis. Kind 0 treats the values as PointF2 and any other kind
 * treats them as PointData. Each call returns a fresh object and leaves both inputs unchanged.
 */
package app.ui;

import android.animation.TypeEvaluator;

import util.StringUtil;

public final class FloatPointEvaluator implements TypeEvaluator {
	public final int kind;

	public FloatPointEvaluator(int k) {
		this.kind = k;
	}

	@Override
	public final Object evaluate(float f, Object value1, Object value2) {
		switch (this.kind) {
		case 0:
			PointF2 p1 = (PointF2) value1;
			PointF2 p2 = (PointF2) value2;
			float v1 = StringUtil.interpolate(p2.x, p1.x, f, p1.x);
			float v2 = StringUtil.interpolate(p2.y, p1.y, f, p1.y);
			PointF2 np = new PointF2();
			np.x = v1;
			np.y = v2;
			return np;
		default:
			PointData data1 = (PointData) value1;
			PointData data2 = (PointData) value2;
			float v3 = StringUtil.interpolate(data2.x, data1.x, f, data1.x);
			float v4 = StringUtil.interpolate(data2.y, data1.y, f, data1.y);
			PointData dataNew = new PointData();
			dataNew.x = v3;
			dataNew.y = v4;
			return dataNew;
			}
	}
}
