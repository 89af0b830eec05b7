package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.markup.PointNode;

/** Stand-in for the pedestrian library (not available here): the point where a service serves; a suspended
 * point starts no service until it is unsuspended. */
public class ServicePoint extends PointNode {
	private boolean suspended;
	PedService<?> service;

	public ServicePoint(double x, double y) {
		super(x, y);
	}

	public void setSuspended(boolean suspended) {
		this.suspended = suspended;
		if (!suspended && service != null)
			service.serveNext();
	}

	public boolean isSuspended() {
		return suspended;
	}
}
