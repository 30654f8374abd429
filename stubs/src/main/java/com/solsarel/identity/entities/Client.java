// Stand-in of the BPM platform: a client (tenant), persisted on the stand-in's database.
package com.solsarel.identity.entities;

import com.solsarel.bpm.entities.CalendarProfil;
import com.solsarel.resource.entities.ResourceFolder;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;

@Entity
public class Client {

  @Id
  @GeneratedValue
  private Long id;
  private String name;
  @Transient
  private CalendarProfil calendarProfil = new CalendarProfil();
  @Transient
  private ResourceFolder resourceFolder = new ResourceFolder();

  protected Client() {
  }

  public Client(String name) {
    this.name = name;
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public CalendarProfil getCalendarProfil() {
    return calendarProfil;
  }

  /** The root of the client's resource tree. */
  public ResourceFolder getResourceFolder() {
    return resourceFolder;
  }

  @Override
  public String toString() {
    return name;
  }
}
