package com.anylogic.libraries.pedestrian;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for the pedestrian library (not available here): a service block. Pedestrians queue in the order
 * they came and are served one at a time at the service point while it is not suspended; each service
 * lasts delayTime(). Override the hooks for what happens on entry, at service start, at exit and when a
 * pedestrian is cancelled. A pedestrian entering the flow gets its PedExtension. */
public class PedService<T extends Agent> {
	private final Agent owner;
	private final ServicePoint point;
	private final Deque<T> queue = new ArrayDeque<>();
	private T inService;
	private Engine.Scheduled serviceEnd;

	public PedService(Agent owner, ServicePoint point) {
		this.owner = owner;
		this.point = point;
		point.service = this;
	}

	public void take(T ped) {
		if (ped.tryExt(PedExtension.class) == null)
			ped.addExt(new PedExtension(owner.getLevels()[0]));
		queue.add(ped);
		onEnter(ped);
		serveNext();
	}

	void serveNext() {
		if (inService != null || point.isSuspended() || queue.isEmpty())
			return;
		T ped = inService = queue.poll();
		onServiceStart(ped);
		serviceEnd = owner.getEngine().schedule(owner, delayTime(ped), () -> {
			inService = null;
			onExit(ped);
			serveNext();
		});
	}

	/** Takes agent out of the queue or out of service. */
	@SuppressWarnings("unchecked")
	public void cancel(Agent agent) {
		if (agent == inService) {
			serviceEnd.cancel();
			inService = null;
		} else if (!queue.remove(agent)) {
			return;
		}
		onCancel((T) agent);
		serveNext();
	}

	/** The pedestrians in the queue and in service. */
	public int size() {
		return queue.size() + (inService == null ? 0 : 1);
	}

	public void onEnter(T ped) {
	}

	public double delayTime(T ped) {
		return 0;
	}

	public void onServiceStart(T ped) {
	}

	public void onExit(T ped) {
	}

	public void onCancel(T ped) {
	}
}
