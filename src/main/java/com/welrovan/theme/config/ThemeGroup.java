/*
 * Mutable holder pairing a title and a subtitle with a list of Vertex items. The no-argument
 * constructor starts with an empty list, while the three-argument constructor keeps the given list
 * as is, even if it is null.
 */
package com.welrovan.theme.config;

import java.util.ArrayList;
import java.util.List;

public class ThemeGroup {
   public List<Vertex> items = new ArrayList<>();
   private String subtitle;
   private String title;

   public ThemeGroup() {
   }

   public ThemeGroup(String title, String subtitle, List<Vertex> items) {
      this.title = title;
      this.subtitle = subtitle;
      // Keeps the caller's list reference, so later edits by either side are seen by both.
      this.items = items;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setItems(List<Vertex> items) {
      this.items = items;
   }

   public List<Vertex> getItems() {
      return this.items;
   }
}
