package fr.lannebex.theentitymod.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds events in registration order and lets callers look them up by name.
 */
public class EventRegistry {
	
	public List<Event> EVENTS = new ArrayList<>();

    public void register(Event event) {
        EVENTS.add(event);
    }
    
    public List<Event> getAllEvents() {
    	return EVENTS;
    }
    
    /**
     * A linear scan returns the first event with that name, so when names repeat the earliest
     * registration wins. Returns null when none matches, and throws NullPointerException for a
     * null name.
     */
    public Event getEvent(String eventName) {
    	for (Event event : getAllEvents()) {
    		if (eventName.equals(event.getName())) return event;
    	}
    	return null;
    }
    

}
