// Stand-in for Fabric API's event: keeps its listeners in order, for the host to call them all.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
	public void register(T listener) {
		add(listener);
	}
}
